/*
 * Supplies NoOpTapToAddConnectionStarter instances, which need no dependencies: create returns the
 * one shared factory from InstanceHolder, and get constructs a fresh starter on every call.
 */
package com.stripe.android.paymentsheet.state;

import inject.Factory;

public final class NoOpTapToAddConnectionStarter_Factory implements Factory<NoOpTapToAddConnectionStarter> {
  @Override
  public NoOpTapToAddConnectionStarter get() {
    return newInstance();
  }

  /**
   * Repeated calls return the same factory object.
   */
  public static NoOpTapToAddConnectionStarter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpTapToAddConnectionStarter newInstance() {
    return new NoOpTapToAddConnectionStarter();
  }

  public static final class InstanceHolder {
    static final NoOpTapToAddConnectionStarter_Factory INSTANCE = new NoOpTapToAddConnectionStarter_Factory();

    private InstanceHolder() {}
  }
}
