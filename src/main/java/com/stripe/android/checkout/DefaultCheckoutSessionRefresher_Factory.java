/*
 * Builds DefaultCheckoutSessionRefresher objects from the controller state holder, the checkout
 * session repository and a CheckoutStateLoader. The loader is resolved through its own provider,
 * which CheckoutStateLoader_Factory can supply. Building a refresher can therefore also build or
 * fetch a loader along with that loader's seven resolved dependencies.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import dagger.internal.Factory;

public final class DefaultCheckoutSessionRefresher_Factory implements Factory<DefaultCheckoutSessionRefresher> {
  private final Factory<CheckoutControllerStateHolder> stateHolderProvider;

  private final Factory<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final Factory<CheckoutStateLoader> checkoutStateLoaderProvider;

  private DefaultCheckoutSessionRefresher_Factory(
      Factory<CheckoutControllerStateHolder> stateHolderProvider,
      Factory<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Factory<CheckoutStateLoader> checkoutStateLoaderProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.checkoutStateLoaderProvider = checkoutStateLoaderProvider;
  }

  @Override
  public DefaultCheckoutSessionRefresher get() {
    // The three providers are asked left to right. If the state loader provider creates a new
    // loader on each call, every refresher gets its own loader.
    return newInstance(stateHolderProvider.get(), checkoutSessionRepositoryProvider.get(), checkoutStateLoaderProvider.get());
  }

  public static DefaultCheckoutSessionRefresher_Factory create(
      Factory<CheckoutControllerStateHolder> stateHolderProvider,
      Factory<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Factory<CheckoutStateLoader> checkoutStateLoaderProvider) {
    return new DefaultCheckoutSessionRefresher_Factory(stateHolderProvider, checkoutSessionRepositoryProvider, checkoutStateLoaderProvider);
  }

  public static DefaultCheckoutSessionRefresher newInstance(
      CheckoutControllerStateHolder stateHolder, CheckoutSessionRepository checkoutSessionRepository,
      CheckoutStateLoader checkoutStateLoader) {
    return new DefaultCheckoutSessionRefresher(stateHolder, checkoutSessionRepository, checkoutStateLoader);
  }
}
