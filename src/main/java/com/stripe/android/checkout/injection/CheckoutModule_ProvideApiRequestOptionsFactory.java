/*
 * Produces ApiRequest.Options through CheckoutModule.INSTANCE and passes the result to c_2.h
 * before returning it.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.core.networking.ApiRequest;

import app.util.c_2;

import pv.a_2;

import wt.g_2;

public final class CheckoutModule_ProvideApiRequestOptionsFactory implements g_2 {
  /**
   * Kept as given at construction and never read through get() in this class; the stored object
   * itself is what reaches the module.
   */
  private final g_2 paymentConfigurationProvider;

  private CheckoutModule_ProvideApiRequestOptionsFactory(
      g_2 paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public ApiRequest.Options get() {
    // The provider itself is handed over, not the value it provides.
    return provideApiRequestOptions(paymentConfigurationProvider);
  }

  public static CheckoutModule_ProvideApiRequestOptionsFactory create(
      g_2 paymentConfigurationProvider) {
    return new CheckoutModule_ProvideApiRequestOptionsFactory(paymentConfigurationProvider);
  }

  /**
   * No payment configuration value is resolved here; the module receives the a_2 argument and
   * builds the options from it.
   */
  public static ApiRequest.Options provideApiRequestOptions(
      a_2 paymentConfiguration) {
    ApiRequest.Options options = CheckoutModule.INSTANCE.provideApiRequestOptions(paymentConfiguration);
    c_2.h(options);
    return options;
  }
}
