/*
 * Supplies TapToAddAvailabilityFactoryForCustomerSheet instances, which take no constructor
 * arguments. Every get builds a new object through newInstance, while create always returns the
 * single factory held by InstanceHolder.
 */
package com.stripe.android.paymentsheet.state;

import inject.Factory;

public final class TapToAddAvailabilityFactoryForCustomerSheet_Factory implements Factory<TapToAddAvailabilityFactoryForCustomerSheet> {
  @Override
  public TapToAddAvailabilityFactoryForCustomerSheet get() {
    return newInstance();
  }

  public static TapToAddAvailabilityFactoryForCustomerSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapToAddAvailabilityFactoryForCustomerSheet newInstance() {
    return new TapToAddAvailabilityFactoryForCustomerSheet();
  }

  /**
   * The holder is initialized on first access, which creates exactly one factory.
   */
  public static final class InstanceHolder {
    static final TapToAddAvailabilityFactoryForCustomerSheet_Factory INSTANCE = new TapToAddAvailabilityFactoryForCustomerSheet_Factory();

    private InstanceHolder() {}
  }
}
