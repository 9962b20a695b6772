/*
 * Turns the Application from a provider into an app name through
 * CheckoutControllerModule.Companion, passing the name to c_2.h before returning it.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;

import app.util.c_2;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvideAppNameFactory implements g_2 {
  private final g_2 applicationProvider;

  private CheckoutControllerModule_Companion_ProvideAppNameFactory(
      g_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The provider is read again on each get() call, and its result is cast to Application, so a
    // value of any other type fails with ClassCastException.
    return provideAppName((Application) applicationProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvideAppNameFactory create(
      g_2 applicationProvider) {
    return new CheckoutControllerModule_Companion_ProvideAppNameFactory(applicationProvider);
  }

  /**
   * Static so a caller that already holds the Application can get the name without building a
   * factory or a provider.
   */
  public static String provideAppName(Application application) {
    String appName = CheckoutControllerModule.Companion.provideAppName(application);
    c_2.h(appName);
    return appName;
  }
}
