/*
 * Supplies the device model string from TapZoneModule.Companion, passing it through
 * Preconditions2.checkNotNull first.
 */
package com.stripe.android.common.nfcscan.tapzone;

import app.util.Preconditions2;

import inject.Factory;

public final class TapZoneModule_Companion_ProvidesDeviceModelFactory implements Factory<String> {
  public static TapZoneModule_Companion_ProvidesDeviceModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDeviceModel() {
    String model = TapZoneModule.Companion.providesDeviceModel();
    Preconditions2.checkNotNull(model);
    return model;
  }

  @Override
  public String get() {
    // get() takes the same path as the static method, so both routes return the same checked
    // value.
    return providesDeviceModel();
  }

  public static final class InstanceHolder {
    static final TapZoneModule_Companion_ProvidesDeviceModelFactory INSTANCE = new TapZoneModule_Companion_ProvidesDeviceModelFactory();

    private InstanceHolder() {}
  }
}
