/*
 * Derives PaymentMethodMetadata from a CheckoutControllerStateHolder taken from a provider,
 * delegating the work to CheckoutControllerModule.Companion.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory implements g_2 {
  private final g_2 stateHolderProvider;

  private CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory(
      g_2 stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public PaymentMethodMetadata get() {
    // The state holder provider is read on every get() call, and a value of another type makes the
    // cast throw ClassCastException.
    return providePaymentMethodMetadata((CheckoutControllerStateHolder) stateHolderProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory create(
      g_2 stateHolderProvider) {
    return new CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory(stateHolderProvider);
  }

  /**
   * Unlike the other factories in this package that use c_2.h, this one returns the module's
   * result as is, with no c_2.h step between the call and the return.
   */
  public static PaymentMethodMetadata providePaymentMethodMetadata(
      CheckoutControllerStateHolder stateHolder) {
    return CheckoutControllerModule.Companion.providePaymentMethodMetadata(stateHolder);
  }
}
