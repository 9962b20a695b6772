/*
 * Turns a Context from a provider into Resources through CheckoutControllerModule.Companion,
 * passing the result to c_2.h before returning it.
 */
package com.stripe.android.checkout.injection;

import android.content.Context;
import android.content.res.Resources;

import app.util.c_2;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvideResourcesFactory implements g_2 {
  private final g_2 contextProvider;

  private CheckoutControllerModule_Companion_ProvideResourcesFactory(
      g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The context provider is read on each get() call, and its value is cast to Context, so a
    // value of another type fails here.
    return provideResources((Context) contextProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvideResourcesFactory create(
      g_2 contextProvider) {
    return new CheckoutControllerModule_Companion_ProvideResourcesFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context and need no provider.
   */
  public static Resources provideResources(Context context) {
    Resources resources = CheckoutControllerModule.Companion.provideResources(context);
    c_2.h(resources);
    return resources;
  }
}
