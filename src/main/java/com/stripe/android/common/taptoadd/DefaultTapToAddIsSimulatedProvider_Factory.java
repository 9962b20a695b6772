/*
 * Creates a DefaultTapToAddIsSimulatedProvider from the application Context and the payment
 * configuration supplier. get() resolves only the context, and newInstance receives the
 * configuration as the a_2 object itself.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import pv.a_2;

import wt.g_2;

public final class DefaultTapToAddIsSimulatedProvider_Factory implements g_2 {
  private final g_2 applicationContextProvider;

  private final g_2 paymentConfigurationProvider;

  private DefaultTapToAddIsSimulatedProvider_Factory(g_2 applicationContextProvider,
      g_2 paymentConfigurationProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public DefaultTapToAddIsSimulatedProvider get() {
    // Unlike the context, paymentConfigurationProvider is handed over without calling get(), so no
    // configuration value is read when this object is built.
    return newInstance((Context) applicationContextProvider.get(), paymentConfigurationProvider);
  }

  public static DefaultTapToAddIsSimulatedProvider_Factory create(
      g_2 applicationContextProvider,
      g_2 paymentConfigurationProvider) {
    return new DefaultTapToAddIsSimulatedProvider_Factory(applicationContextProvider, paymentConfigurationProvider);
  }

  public static DefaultTapToAddIsSimulatedProvider newInstance(Context applicationContext,
      a_2 paymentConfiguration) {
    return new DefaultTapToAddIsSimulatedProvider(applicationContext, paymentConfiguration);
  }
}
