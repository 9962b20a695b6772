/*
 * Builds DefaultCvcFormHelper.Factory objects from two supplier objects. On each call, get() reads
 * the payment method metadata and the saved state handle from them and passes both to newInstance,
 * which runs the Factory constructor.
 */
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import wt.g_2;

public final class DefaultCvcFormHelper_Factory_Factory implements g_2 {
  private final g_2 paymentMethodMetadataProvider;

  private final g_2 savedStateHandleProvider;

  private DefaultCvcFormHelper_Factory_Factory(
      g_2 paymentMethodMetadataProvider,
      g_2 savedStateHandleProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultCvcFormHelper.Factory get() {
    // Each call fetches values from both suppliers again and builds a new Factory. A supplier that
    // yields another type fails here with ClassCastException.
    return newInstance((PaymentMethodMetadata) paymentMethodMetadataProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static DefaultCvcFormHelper_Factory_Factory create(
      g_2 paymentMethodMetadataProvider,
      g_2 savedStateHandleProvider) {
    return new DefaultCvcFormHelper_Factory_Factory(paymentMethodMetadataProvider, savedStateHandleProvider);
  }

  public static DefaultCvcFormHelper.Factory newInstance(PaymentMethodMetadata paymentMethodMetadata,
      SavedStateHandle savedStateHandle) {
    return new DefaultCvcFormHelper.Factory(paymentMethodMetadata, savedStateHandle);
  }
}
