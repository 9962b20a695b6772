/*
 * Derives a z1_2 metadata flow from a CheckoutControllerStateHolder supplied by a provider,
 * delegating to CheckoutControllerModule.Companion and passing the flow to c_2.h before returning
 * it.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;

import app.flow2.z1_2;

import app.util.c_2;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements g_2 {
  private final g_2 stateHolderProvider;

  private CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory(
      g_2 stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public z1_2 get() {
    // The state holder is read fresh from its provider on each call; the cast throws
    // ClassCastException if the provider yields another type.
    return providePaymentMethodMetadataFlow((CheckoutControllerStateHolder) stateHolderProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(
      g_2 stateHolderProvider) {
    return new CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory(stateHolderProvider);
  }

  /**
   * Static so a caller that already has the state holder can get the flow without a provider or a
   * factory instance.
   */
  public static z1_2 providePaymentMethodMetadataFlow(
      CheckoutControllerStateHolder stateHolder) {
    z1_2 paymentMethodMetadataFlow = CheckoutControllerModule.Companion.providePaymentMethodMetadataFlow(stateHolder);
    c_2.h(paymentMethodMetadataFlow);
    return paymentMethodMetadataFlow;
  }
}
