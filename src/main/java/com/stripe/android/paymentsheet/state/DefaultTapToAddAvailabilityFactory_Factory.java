/*
 * Produces DefaultTapToAddAvailabilityFactory objects wired to a TapToAddConnectionManager. create
 * captures the manager provider, and get resolves it and forwards the manager to newInstance,
 * which constructs the availability factory.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

import inject.Factory;

public final class DefaultTapToAddAvailabilityFactory_Factory implements Factory<DefaultTapToAddAvailabilityFactory> {
  /**
   * Stored as a provider rather than a manager, so the manager is resolved at each get and not
   * when this factory is created.
   */
  private final Factory<TapToAddConnectionManager> connectionManagerProvider;

  private DefaultTapToAddAvailabilityFactory_Factory(
      Factory<TapToAddConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public DefaultTapToAddAvailabilityFactory get() {
    return newInstance(connectionManagerProvider.get());
  }

  public static DefaultTapToAddAvailabilityFactory_Factory create(
      Factory<TapToAddConnectionManager> connectionManagerProvider) {
    return new DefaultTapToAddAvailabilityFactory_Factory(connectionManagerProvider);
  }

  public static DefaultTapToAddAvailabilityFactory newInstance(
      TapToAddConnectionManager connectionManager) {
    return new DefaultTapToAddAvailabilityFactory(connectionManager);
  }
}
