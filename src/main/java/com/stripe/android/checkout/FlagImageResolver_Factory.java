/*
 * Builds FlagImageResolver objects from a FlagImageRepository plus the analytics executor and
 * request factory. The repository comes from its provider, which FlagImageRepository_Factory can
 * supply. CheckoutStateLoader_Factory in turn takes a FlagImageResolver provider, so this factory
 * sits between those two in the dependency chain.
 */
package com.stripe.android.checkout;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import dagger.internal.Factory;

public final class FlagImageResolver_Factory implements Factory<FlagImageResolver> {
  private final Factory<FlagImageRepository> flagImageRepositoryProvider;

  private final Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Factory<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  private FlagImageResolver_Factory(Factory<FlagImageRepository> flagImageRepositoryProvider,
      Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Factory<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    this.flagImageRepositoryProvider = flagImageRepositoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
  }

  @Override
  public FlagImageResolver get() {
    // The repository provider is asked first. When it is a FlagImageRepository_Factory, a null
    // display density throws here, before the analytics providers are asked at all.
    return newInstance(flagImageRepositoryProvider.get(), analyticsRequestExecutorProvider.get(), paymentAnalyticsRequestFactoryProvider.get());
  }

  public static FlagImageResolver_Factory create(
      Factory<FlagImageRepository> flagImageRepositoryProvider,
      Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Factory<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    return new FlagImageResolver_Factory(flagImageRepositoryProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
  }

  public static FlagImageResolver newInstance(FlagImageRepository flagImageRepository,
      AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
    return new FlagImageResolver(flagImageRepository, analyticsRequestExecutor, paymentAnalyticsRequestFactory);
  }
}
