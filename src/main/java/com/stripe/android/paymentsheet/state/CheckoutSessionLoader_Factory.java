/*
 * Supplies CheckoutSessionLoader instances through the Factory interface: get delegates to
 * newInstance, which builds a fresh loader on each call, while create hands back one shared
 * factory object.
 */
package com.stripe.android.paymentsheet.state;

import inject.Factory;

public final class CheckoutSessionLoader_Factory implements Factory<CheckoutSessionLoader> {
  @Override
  public CheckoutSessionLoader get() {
    return newInstance();
  }

  public static CheckoutSessionLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutSessionLoader newInstance() {
    return new CheckoutSessionLoader();
  }

  public static final class InstanceHolder {
    static final CheckoutSessionLoader_Factory INSTANCE = new CheckoutSessionLoader_Factory();

    private InstanceHolder() {}
  }
}
