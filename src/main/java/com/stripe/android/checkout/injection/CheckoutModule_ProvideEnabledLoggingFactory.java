/*
 * Supplies the logging flag from CheckoutModule.INSTANCE through an input-free factory that is
 * shared via InstanceHolder.
 */
package com.stripe.android.checkout.injection;

import wt.g_2;

public final class CheckoutModule_ProvideEnabledLoggingFactory implements g_2 {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here to satisfy get()'s object return type.
    return provideEnabledLogging();
  }

  public static CheckoutModule_ProvideEnabledLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledLogging() {
    return CheckoutModule.INSTANCE.provideEnabledLogging();
  }

  /**
   * INSTANCE is created once, on the first create() call.
   */
  public static final class InstanceHolder {
    static final CheckoutModule_ProvideEnabledLoggingFactory INSTANCE = new CheckoutModule_ProvideEnabledLoggingFactory();

    private InstanceHolder() {}
  }
}
