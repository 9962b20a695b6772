/*
 * Provides DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder objects, which need no
 * dependencies. The factory therefore holds no state, and one shared instance serves every caller
 * of create.
 */
package com.stripe.android.checkout;

import dagger.internal.Factory;

public final class DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory implements Factory<DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder> {
  @Override
  public DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder get() {
    // Still builds a new builder on each call; only the factory itself is shared.
    return newInstance();
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory create() {
    // Returns the holder's single instance. The JVM initializes InstanceHolder only on first
    // access, so the instance is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder newInstance() {
    return new DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder();
  }

  public static final class InstanceHolder {
    static final DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory INSTANCE = new DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory();

    private InstanceHolder() {}
  }
}
