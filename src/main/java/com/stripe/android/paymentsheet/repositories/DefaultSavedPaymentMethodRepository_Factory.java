/*
 * Creates a DefaultSavedPaymentMethodRepository from a CustomerRepository and a
 * CheckoutSessionRepository, each read from a g_2 source on every get. create stores the two
 * sources. newInstance builds the repository directly, so callers that already hold both objects
 * can skip the sources.
 */
package com.stripe.android.paymentsheet.repositories;

import wt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultSavedPaymentMethodRepository_Factory implements g_2 {
  private final g_2 customerRepositoryProvider;

  private final g_2 checkoutSessionRepositoryProvider;

  private DefaultSavedPaymentMethodRepository_Factory(
      g_2 customerRepositoryProvider,
      g_2 checkoutSessionRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
  }

  @Override
  public DefaultSavedPaymentMethodRepository get() {
    // The customer repository source is read before the checkout-session source. A source yielding
    // the wrong type throws a ClassCastException.
    return newInstance((CustomerRepository) customerRepositoryProvider.get(), (CheckoutSessionRepository) checkoutSessionRepositoryProvider.get());
  }

  public static DefaultSavedPaymentMethodRepository_Factory create(
      g_2 customerRepositoryProvider,
      g_2 checkoutSessionRepositoryProvider) {
    return new DefaultSavedPaymentMethodRepository_Factory(customerRepositoryProvider, checkoutSessionRepositoryProvider);
  }

  public static DefaultSavedPaymentMethodRepository newInstance(
      CustomerRepository customerRepository, CheckoutSessionRepository checkoutSessionRepository) {
    // A new repository is made on every call.
    return new DefaultSavedPaymentMethodRepository(customerRepository, checkoutSessionRepository);
  }
}
