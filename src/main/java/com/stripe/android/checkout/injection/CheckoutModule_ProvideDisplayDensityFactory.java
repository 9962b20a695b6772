/*
 * Derives a display density as a float from a Context supplied by a provider, delegating to
 * CheckoutModule.INSTANCE.
 */
package com.stripe.android.checkout.injection;

import android.content.Context;

import wt.g_2;

public final class CheckoutModule_ProvideDisplayDensityFactory implements g_2 {
  private final g_2 contextProvider;

  private CheckoutModule_ProvideDisplayDensityFactory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Float get() {
    // The primitive float from provideDisplayDensity is autoboxed to Float because get() must
    // return an object.
    return provideDisplayDensity((Context) contextProvider.get());
  }

  public static CheckoutModule_ProvideDisplayDensityFactory create(
      g_2 contextProvider) {
    return new CheckoutModule_ProvideDisplayDensityFactory(contextProvider);
  }

  /**
   * The primitive result cannot be null, so no c_2.h step follows.
   */
  public static float provideDisplayDensity(Context context) {
    return CheckoutModule.INSTANCE.provideDisplayDensity(context);
  }
}
