/*
 * Builds InternalGooglePayPaymentMethodLauncher objects by combining four values given at call
 * time with three dependencies taken from stored g_2 instances. create stores the g_2 instances
 * for the Context, the PaymentAnalyticsRequestFactory and the AnalyticsRequestExecutor. get()
 * fetches each of them on every call and forwards everything to newInstance, which calls the
 * launcher constructor. The class implements no interface, and its get takes arguments.
 */
package com.stripe.android.googlepaylauncher;

import android.content.Context;

import androidx.lifecycle.f0_2;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import j.d_2;

import wt.g_2;

public final class InternalGooglePayPaymentMethodLauncher_Factory {
  private final g_2 contextProvider;

  private final g_2 paymentAnalyticsRequestFactoryProvider;

  private final g_2 analyticsRequestExecutorProvider;

  private InternalGooglePayPaymentMethodLauncher_Factory(g_2 contextProvider,
      g_2 paymentAnalyticsRequestFactoryProvider,
      g_2 analyticsRequestExecutorProvider) {
    this.contextProvider = contextProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
  }

  /**
   * productUsage, lifecycleOwnerHolder, lifecycleScope and the update callback pass through
   * unchanged, null included. They come first in the argument list, followed by the three fetched
   * dependencies in the order context, analytics request factory, executor. A wrong type from any
   * g_2 throws ClassCastException here.
   */
  public InternalGooglePayPaymentMethodLauncher get(String productUsage,
      f0_2 lifecycleOwnerHolder, d_2 lifecycleScope,
      GooglePayPaymentDataUpdateCallback paymentDetailsUpdaterCallback) {
    return newInstance(productUsage, lifecycleOwnerHolder, lifecycleScope, paymentDetailsUpdaterCallback, (Context) contextProvider.get(), (PaymentAnalyticsRequestFactory) paymentAnalyticsRequestFactoryProvider.get(), (AnalyticsRequestExecutor) analyticsRequestExecutorProvider.get());
  }

  public static InternalGooglePayPaymentMethodLauncher_Factory create(
      g_2 contextProvider,
      g_2 paymentAnalyticsRequestFactoryProvider,
      g_2 analyticsRequestExecutorProvider) {
    return new InternalGooglePayPaymentMethodLauncher_Factory(contextProvider, paymentAnalyticsRequestFactoryProvider, analyticsRequestExecutorProvider);
  }

  /**
   * Parameter order mirrors the constructor exactly. Callers that already hold all seven values
   * can use this method without creating a factory or any g_2 instances.
   */
  public static InternalGooglePayPaymentMethodLauncher newInstance(String productUsage,
      f0_2 lifecycleOwnerHolder, d_2 lifecycleScope,
      GooglePayPaymentDataUpdateCallback paymentDetailsUpdaterCallback, Context context,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory,
      AnalyticsRequestExecutor analyticsRequestExecutor) {
    return new InternalGooglePayPaymentMethodLauncher(productUsage, lifecycleOwnerHolder, lifecycleScope, paymentDetailsUpdaterCallback, context, paymentAnalyticsRequestFactory, analyticsRequestExecutor);
  }
}
