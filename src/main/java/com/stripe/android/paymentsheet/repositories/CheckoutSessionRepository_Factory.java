/*
 * Builds a CheckoutSessionRepository from six inputs, each read from its own g_2 source. These are
 * client params, a network client, an analytics executor, an analytics request factory, and two
 * Function0 suppliers for the publishable key and the account id. get resolves all six on every
 * call and forwards them to newInstance, which calls the constructor, so each get makes a new
 * repository. create is the public entry point because the constructor is private.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import kotlin.jvm.functions.Function0;

import wt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutSessionRepository_Factory implements g_2 {
  private final g_2 clientParamsProvider;

  private final g_2 stripeNetworkClientProvider;

  private final g_2 analyticsRequestExecutorProvider;

  private final g_2 paymentAnalyticsRequestFactoryProvider;

  private final g_2 publishableKeyProvider;

  private final g_2 stripeAccountIdProvider;

  private CheckoutSessionRepository_Factory(
      g_2 clientParamsProvider,
      g_2 stripeNetworkClientProvider,
      g_2 analyticsRequestExecutorProvider,
      g_2 paymentAnalyticsRequestFactoryProvider,
      g_2 publishableKeyProvider,
      g_2 stripeAccountIdProvider) {
    this.clientParamsProvider = clientParamsProvider;
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
    this.publishableKeyProvider = publishableKeyProvider;
    this.stripeAccountIdProvider = stripeAccountIdProvider;
  }

  @Override
  public CheckoutSessionRepository get() {
    // The casts follow parameter order, and a source yielding the wrong type throws a
    // ClassCastException before construction starts. The two Function0 values are forwarded as
    // suppliers, so the key and account id are not read during this call.
    return newInstance((ElementsSessionClientParams) clientParamsProvider.get(), (StripeNetworkClient) stripeNetworkClientProvider.get(), (AnalyticsRequestExecutor) analyticsRequestExecutorProvider.get(), (PaymentAnalyticsRequestFactory) paymentAnalyticsRequestFactoryProvider.get(), (Function0) publishableKeyProvider.get(), (Function0) stripeAccountIdProvider.get());
  }

  public static CheckoutSessionRepository_Factory create(
      g_2 clientParamsProvider,
      g_2 stripeNetworkClientProvider,
      g_2 analyticsRequestExecutorProvider,
      g_2 paymentAnalyticsRequestFactoryProvider,
      g_2 publishableKeyProvider,
      g_2 stripeAccountIdProvider) {
    // Each call returns a new factory, and the six sources are stored without being read.
    return new CheckoutSessionRepository_Factory(clientParamsProvider, stripeNetworkClientProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, publishableKeyProvider, stripeAccountIdProvider);
  }

  public static CheckoutSessionRepository newInstance(
      ElementsSessionClientParams clientParams, StripeNetworkClient stripeNetworkClient,
      AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory,
      Function0<String> publishableKey, Function0<String> stripeAccountId) {
    // There is no c_2.h step here, because a constructor expression never yields null.
    return new CheckoutSessionRepository(clientParams, stripeNetworkClient, analyticsRequestExecutor, paymentAnalyticsRequestFactory, publishableKey, stripeAccountId);
  }
}
