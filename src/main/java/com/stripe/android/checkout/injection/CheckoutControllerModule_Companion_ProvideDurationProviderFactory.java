/*
 * Supplies a DurationProvider from CheckoutControllerModule.Companion through an input-free
 * factory whose single instance lives in InstanceHolder.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.core.utils.DurationProvider;

import app.util.c_2;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvideDurationProviderFactory implements g_2 {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static CheckoutControllerModule_Companion_ProvideDurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    // The module is called again on each request, so whether callers share one DurationProvider
    // depends on that method, not on this factory.
    DurationProvider durationProvider = CheckoutControllerModule.Companion.provideDurationProvider();
    c_2.h(durationProvider);
    return durationProvider;
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call, and every later call returns the
   * same object.
   */
  public static final class InstanceHolder {
    static final CheckoutControllerModule_Companion_ProvideDurationProviderFactory INSTANCE = new CheckoutControllerModule_Companion_ProvideDurationProviderFactory();

    private InstanceHolder() {}
  }
}
