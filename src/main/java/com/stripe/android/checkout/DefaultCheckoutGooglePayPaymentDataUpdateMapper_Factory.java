/*
 * Builds DefaultCheckoutGooglePayPaymentDataUpdateMapper objects. On each get it reads an Android
 * Context from the stored provider and passes it to the mapper constructor.
 */
package com.stripe.android.checkout;

import android.content.Context;

import dagger.internal.Factory;

public final class DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory implements Factory<DefaultCheckoutGooglePayPaymentDataUpdateMapper> {
  private final Factory<Context> contextProvider;

  private DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory(
      Factory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCheckoutGooglePayPaymentDataUpdateMapper get() {
    // Which Context comes back, application or activity, depends on the provider passed to create;
    // this class does not choose one.
    return newInstance(contextProvider.get());
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory create(
      Factory<Context> contextProvider) {
    return new DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory(contextProvider);
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateMapper newInstance(Context context) {
    return new DefaultCheckoutGooglePayPaymentDataUpdateMapper(context);
  }
}
