/*
 * Supplies the product usage token set from CheckoutModule.INSTANCE through an input-free shared
 * factory, passing the set to c_2.h before returning it.
 */
package com.stripe.android.checkout.injection;

import app.util.c_2;

import java.util.Set;

import wt.g_2;

public final class CheckoutModule_ProvideProductUsageTokensFactory implements g_2 {
  @Override
  public Set<String> get() {
    return provideProductUsageTokens();
  }

  public static CheckoutModule_ProvideProductUsageTokensFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> provideProductUsageTokens() {
    // The module is asked again on each call, so whether callers share one Set depends on that
    // method, not on this factory.
    Set<String> productUsageTokens = CheckoutModule.INSTANCE.provideProductUsageTokens();
    c_2.h(productUsageTokens);
    return productUsageTokens;
  }

  /**
   * Lazy holder: create() triggers one-time initialization, and every later call returns this same
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final CheckoutModule_ProvideProductUsageTokensFactory INSTANCE = new CheckoutModule_ProvideProductUsageTokensFactory();

    private InstanceHolder() {}
  }
}
