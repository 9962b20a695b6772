/*
 * Creates a DefaultNfcCardValidator from a single PaymentMethodMetadata. The metadata is fetched
 * from paymentMethodMetadataProvider each time get() runs and passed through newInstance to the
 * validator's constructor. The validator therefore gets whatever metadata the provider returns at
 * the moment of the call.
 */
package com.stripe.android.common.nfcscan.scanner;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import wt.g_2;

public final class DefaultNfcCardValidator_Factory implements g_2 {
  private final g_2 paymentMethodMetadataProvider;

  private DefaultNfcCardValidator_Factory(
      g_2 paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public DefaultNfcCardValidator get() {
    // Nothing is cached, so repeated calls give separate validators. If the provider returns
    // different objects, they are also built from different metadata.
    return newInstance((PaymentMethodMetadata) paymentMethodMetadataProvider.get());
  }

  public static DefaultNfcCardValidator_Factory create(
      g_2 paymentMethodMetadataProvider) {
    return new DefaultNfcCardValidator_Factory(paymentMethodMetadataProvider);
  }

  public static DefaultNfcCardValidator newInstance(
      PaymentMethodMetadata paymentMethodMetadata) {
    return new DefaultNfcCardValidator(paymentMethodMetadata);
  }
}
