/*
 * Creates DefaultPollingAnalyticsEventReporter objects from providers of an
 * AnalyticsRequestExecutor and an AnalyticsRequestFactory. create stores both providers, get
 * resolves them and hands the pair to newInstance, and newInstance calls the reporter's
 * constructor. The two entry points differ only in whether the dependencies arrive as providers or
 * as ready values.
 */
package com.stripe.android.polling;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;

import inject.Factory;

public final class DefaultPollingAnalyticsEventReporter_Factory implements Factory<DefaultPollingAnalyticsEventReporter> {
  /**
   * Resolved on each get, so whether reporters share one executor depends on what this provider
   * returns.
   */
  private final Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Factory<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  private DefaultPollingAnalyticsEventReporter_Factory(
      Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Factory<AnalyticsRequestFactory> analyticsRequestFactoryProvider) {
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
  }

  @Override
  public DefaultPollingAnalyticsEventReporter get() {
    // The executor is resolved before the request factory, matching the constructor's parameter
    // order.
    return newInstance(analyticsRequestExecutorProvider.get(), analyticsRequestFactoryProvider.get());
  }

  public static DefaultPollingAnalyticsEventReporter_Factory create(
      Factory<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Factory<AnalyticsRequestFactory> analyticsRequestFactoryProvider) {
    return new DefaultPollingAnalyticsEventReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider);
  }

  public static DefaultPollingAnalyticsEventReporter newInstance(
      AnalyticsRequestExecutor analyticsRequestExecutor,
      AnalyticsRequestFactory analyticsRequestFactory) {
    return new DefaultPollingAnalyticsEventReporter(analyticsRequestExecutor, analyticsRequestFactory);
  }
}
