/*
 * Supplies the manual-confirmation flag from CheckoutControllerModule.Companion through a factory
 * that needs no inputs, so one shared instance serves every caller.
 */
package com.stripe.android.checkout.injection;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory
    implements g_2 {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here because get() must return an object.
    return provideAllowsManualConfirmation();
  }

  public static CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAllowsManualConfirmation() {
    return CheckoutControllerModule.Companion.provideAllowsManualConfirmation();
  }

  /**
   * The holder builds INSTANCE only when create() first reads it, and JVM class initialization
   * runs once, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    static final CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory
        INSTANCE =
            new CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory();

    private InstanceHolder() {}
  }
}
