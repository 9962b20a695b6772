/*
 * Turns an Application from a provider into a Context through the CheckoutModule.INSTANCE object,
 * passing the context to c_2.h before returning it.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;

import app.util.c_2;

import wt.g_2;

public final class CheckoutModule_ProvideContextFactory implements g_2 {
  private final g_2 applicationProvider;

  private CheckoutModule_ProvideContextFactory(g_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application provider is read on each call, and its value is cast to Application before
    // use.
    return provideContext((Application) applicationProvider.get());
  }

  public static CheckoutModule_ProvideContextFactory create(
      g_2 applicationProvider) {
    return new CheckoutModule_ProvideContextFactory(applicationProvider);
  }

  /**
   * Static form for callers that already hold the Application and need no provider.
   */
  public static Context provideContext(Application application) {
    Context context = CheckoutModule.INSTANCE.provideContext(application);
    c_2.h(context);
    return context;
  }
}
