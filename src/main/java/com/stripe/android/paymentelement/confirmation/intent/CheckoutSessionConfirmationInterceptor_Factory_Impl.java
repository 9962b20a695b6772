/*
 * Adapts CheckoutSessionConfirmationInterceptor_Factory to the
 * CheckoutSessionConfirmationInterceptor.Factory interface, so callers pass only the three
 * metadata values while the delegate supplies the rest. The two static methods each wrap a new
 * adapter with d_2.a and differ only in their declared return type.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;

import pv.a_2;

import wt.d_2;
import wt.g_2;

public final class CheckoutSessionConfirmationInterceptor_Factory_Impl implements CheckoutSessionConfirmationInterceptor.Factory {
  private final CheckoutSessionConfirmationInterceptor_Factory delegateFactory;

  public CheckoutSessionConfirmationInterceptor_Factory_Impl(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call goes straight to the delegate, which reads its suppliers anew, so no interceptor or
   * dependency is kept here.
   */
  @Override
  public CheckoutSessionConfirmationInterceptor create(
      IntegrationMetadata.CheckoutSession integrationMetadata, CustomerMetadata customerMetadata,
      ClientAttributionMetadata clientAttributionMetadata) {
    return delegateFactory.get(integrationMetadata, customerMetadata, clientAttributionMetadata);
  }

  /**
   * Both static methods build the same wrapped adapter; choose by the return type the caller
   * needs.
   */
  public static a_2 create(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return d_2.a(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }

  public static g_2 createFactoryProvider(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return d_2.a(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }
}
