/*
 * Produces a DefaultLinkInlineSignupAvailability from payment method metadata. create() stores the
 * metadata supplier, and get() reads it and hands the value to newInstance, which calls the
 * constructor.
 */
package com.stripe.android.common.spms;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import wt.g_2;

public final class DefaultLinkInlineSignupAvailability_Factory implements g_2 {
  private final g_2 paymentMethodMetadataProvider;

  private DefaultLinkInlineSignupAvailability_Factory(
      g_2 paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public DefaultLinkInlineSignupAvailability get() {
    // A new availability object is built on every call. Callers share state only if the supplier
    // itself returns a shared metadata object.
    return newInstance((PaymentMethodMetadata) paymentMethodMetadataProvider.get());
  }

  public static DefaultLinkInlineSignupAvailability_Factory create(
      g_2 paymentMethodMetadataProvider) {
    return new DefaultLinkInlineSignupAvailability_Factory(paymentMethodMetadataProvider);
  }

  public static DefaultLinkInlineSignupAvailability newInstance(
      PaymentMethodMetadata paymentMethodMetadata) {
    return new DefaultLinkInlineSignupAvailability(paymentMethodMetadata);
  }
}
