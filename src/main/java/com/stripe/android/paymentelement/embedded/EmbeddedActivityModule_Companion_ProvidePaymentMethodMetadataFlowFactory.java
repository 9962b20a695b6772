/*
 * Hands a PaymentMethodMetadata to
 * EmbeddedActivityModule.Companion.providePaymentMethodMetadataFlow and returns its z1_2 result.
 * get() reads the metadata supplier on every call and keeps nothing, so each call uses whatever
 * metadata the supplier yields at that moment.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import app.flow2.z1_2;

import app.util.c_2;

import wt.g_2;

public final class EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements g_2 {
  private final g_2 paymentMethodMetadataProvider;

  private EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(
      g_2 paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(
      g_2 paymentMethodMetadataProvider) {
    return new EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(paymentMethodMetadataProvider);
  }

  /**
   * Direct path for a caller that already has the metadata; the returned reference is exactly the
   * one the module produced.
   */
  public static z1_2 providePaymentMethodMetadataFlow(
      PaymentMethodMetadata paymentMethodMetadata) {
    z1_2 paymentMethodMetadataFlow = EmbeddedActivityModule.Companion.providePaymentMethodMetadataFlow(paymentMethodMetadata);
    c_2.h(paymentMethodMetadataFlow);
    return paymentMethodMetadataFlow;
  }

  @Override
  public z1_2 get() {
    return providePaymentMethodMetadataFlow((PaymentMethodMetadata) paymentMethodMetadataProvider.get());
  }
}
