/*
 * Builds CheckoutSessionTaxRegionUpdater objects for Dagger. On each get it takes a
 * CheckoutSessionRepository from the stored provider and passes it to the updater's constructor.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import dagger.internal.Factory;

public final class CheckoutSessionTaxRegionUpdater_Factory implements Factory<CheckoutSessionTaxRegionUpdater> {
  private final Factory<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private CheckoutSessionTaxRegionUpdater_Factory(
      Factory<CheckoutSessionRepository> checkoutSessionRepositoryProvider) {
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
  }

  @Override
  public CheckoutSessionTaxRegionUpdater get() {
    // The repository is fetched at call time, not when the factory is made, so each updater gets
    // whatever the provider returns at that moment.
    return newInstance(checkoutSessionRepositoryProvider.get());
  }

  public static CheckoutSessionTaxRegionUpdater_Factory create(
      Factory<CheckoutSessionRepository> checkoutSessionRepositoryProvider) {
    return new CheckoutSessionTaxRegionUpdater_Factory(checkoutSessionRepositoryProvider);
  }

  public static CheckoutSessionTaxRegionUpdater newInstance(
      CheckoutSessionRepository checkoutSessionRepository) {
    return new CheckoutSessionTaxRegionUpdater(checkoutSessionRepository);
  }
}
