/*
 * Derives a z1_2 embedded content state from a CheckoutControllerStateHolder supplied by a
 * provider. The work is delegated to PaymentElementModule.Companion rather than the checkout
 * modules, and the result passes through c_2.h before it is returned.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;

import app.flow2.z1_2;

import app.util.c_2;

import wt.g_2;

public final class PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory implements g_2 {
  private final g_2 stateHolderProvider;

  private PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory(
      g_2 stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public z1_2 get() {
    // The state holder provider is read on each call, and its value is cast to
    // CheckoutControllerStateHolder, so a value of another type throws ClassCastException.
    return provideEmbeddedContentState((CheckoutControllerStateHolder) stateHolderProvider.get());
  }

  public static PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory create(
      g_2 stateHolderProvider) {
    return new PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory(stateHolderProvider);
  }

  /**
   * Static so callers that already have the state holder can reach the content state without a
   * provider or a factory instance.
   */
  public static z1_2 provideEmbeddedContentState(
      CheckoutControllerStateHolder stateHolder) {
    z1_2 embeddedContentState = PaymentElementModule.Companion.provideEmbeddedContentState(stateHolder);
    c_2.h(embeddedContentState);
    return embeddedContentState;
  }
}
