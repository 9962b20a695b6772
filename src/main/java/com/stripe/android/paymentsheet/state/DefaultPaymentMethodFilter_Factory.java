/*
 * Supplies DefaultPaymentMethodFilter instances: create returns the single factory held in
 * InstanceHolder, and each get builds a new filter through newInstance.
 */
package com.stripe.android.paymentsheet.state;

import inject.Factory;

public final class DefaultPaymentMethodFilter_Factory implements Factory<DefaultPaymentMethodFilter> {
  @Override
  public DefaultPaymentMethodFilter get() {
    return newInstance();
  }

  public static DefaultPaymentMethodFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPaymentMethodFilter newInstance() {
    return new DefaultPaymentMethodFilter();
  }

  /**
   * Keeping the instance in a nested class delays its construction until INSTANCE is first read.
   */
  public static final class InstanceHolder {
    static final DefaultPaymentMethodFilter_Factory INSTANCE = new DefaultPaymentMethodFilter_Factory();

    private InstanceHolder() {}
  }
}
