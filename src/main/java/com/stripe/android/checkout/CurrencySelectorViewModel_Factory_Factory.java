/*
 * Builds CurrencySelectorViewModel.Factory objects, the nested factory type of
 * CurrencySelectorViewModel, from a CheckoutController and two analytics dependencies. Each get
 * resolves all three providers and creates a new nested factory through newInstance.
 */
package com.stripe.android.checkout;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import dagger.internal.Factory;

public final class CurrencySelectorViewModel_Factory_Factory implements Factory<CurrencySelectorViewModel.Factory> {
  private final Factory<CheckoutController> checkoutControllerProvider;

  /**
   * The same analytics pair, the executor and the request factory, is also injected into
   * FlagImageResolver by FlagImageResolver_Factory.
   */
  private final Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Factory<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  private CurrencySelectorViewModel_Factory_Factory(
      Factory<CheckoutController> checkoutControllerProvider,
      Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Factory<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
  }

  @Override
  public CurrencySelectorViewModel.Factory get() {
    // The controller and analytics objects are fetched at call time, so a nested factory made
    // later sees whatever instances the providers return then.
    return newInstance(checkoutControllerProvider.get(), analyticsRequestExecutorProvider.get(), paymentAnalyticsRequestFactoryProvider.get());
  }

  public static CurrencySelectorViewModel_Factory_Factory create(
      Factory<CheckoutController> checkoutControllerProvider,
      Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Factory<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    return new CurrencySelectorViewModel_Factory_Factory(checkoutControllerProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
  }

  public static CurrencySelectorViewModel.Factory newInstance(
      CheckoutController checkoutController, AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
    return new CurrencySelectorViewModel.Factory(checkoutController, analyticsRequestExecutor, paymentAnalyticsRequestFactory);
  }
}
