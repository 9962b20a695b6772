/*
 * Builds a DefaultPaymentMethodMessagePromotionsHelper from a StripeRepository, a payment-config
 * handle, a d0_2 value, a CoroutineContext and an EventReporter. get reads four of its five
 * sources on each call. It passes the payment-config source itself, unread, as the a_2 argument.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.coroutines.CoroutineContext;

import pv.a_2;

import wt.g_2;

import yx.d0_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultPaymentMethodMessagePromotionsHelper_Factory implements g_2 {
  private final g_2 stripeRepositoryProvider;

  // get never calls this field; the source object itself becomes the helper's a_2 argument.
  private final g_2 lazyPaymentConfigProvider;

  private final g_2 viewModelScopeProvider;

  private final g_2 workContextProvider;

  private final g_2 eventReporterProvider;

  private DefaultPaymentMethodMessagePromotionsHelper_Factory(
      g_2 stripeRepositoryProvider,
      g_2 lazyPaymentConfigProvider,
      g_2 viewModelScopeProvider,
      g_2 workContextProvider,
      g_2 eventReporterProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.lazyPaymentConfigProvider = lazyPaymentConfigProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.workContextProvider = workContextProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public DefaultPaymentMethodMessagePromotionsHelper get() {
    // Four sources are resolved here in argument order and cast, so a mismatched type throws a
    // ClassCastException. lazyPaymentConfigProvider is handed over without calling get, so this
    // call does not trigger whatever work lies behind it.
    return newInstance((StripeRepository) stripeRepositoryProvider.get(), lazyPaymentConfigProvider, (d0_2) viewModelScopeProvider.get(), (CoroutineContext) workContextProvider.get(), (EventReporter) eventReporterProvider.get());
  }

  public static DefaultPaymentMethodMessagePromotionsHelper_Factory create(
      g_2 stripeRepositoryProvider,
      g_2 lazyPaymentConfigProvider,
      g_2 viewModelScopeProvider,
      g_2 workContextProvider,
      g_2 eventReporterProvider) {
    return new DefaultPaymentMethodMessagePromotionsHelper_Factory(stripeRepositoryProvider, lazyPaymentConfigProvider, viewModelScopeProvider, workContextProvider, eventReporterProvider);
  }

  public static DefaultPaymentMethodMessagePromotionsHelper newInstance(
      StripeRepository stripeRepository, a_2 lazyPaymentConfig,
      d0_2 viewModelScope, CoroutineContext workContext, EventReporter eventReporter) {
    // This is a direct constructor call, so every get yields a new helper.
    return new DefaultPaymentMethodMessagePromotionsHelper(stripeRepository, lazyPaymentConfig, viewModelScope, workContext, eventReporter);
  }
}
