/*
 * Supplies the device manufacturer string by delegating to TapZoneModule.Companion and passing the
 * result through Preconditions2.checkNotNull before it is returned.
 */
package com.stripe.android.common.nfcscan.tapzone;

import app.util.Preconditions2;

import inject.Factory;

public final class TapZoneModule_Companion_ProvidesDeviceManufacturerFactory implements Factory<String> {
  public static TapZoneModule_Companion_ProvidesDeviceManufacturerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDeviceManufacturer() {
    String manufacturer = TapZoneModule.Companion.providesDeviceManufacturer();
    Preconditions2.checkNotNull(manufacturer);
    return manufacturer;
  }

  @Override
  public String get() {
    return providesDeviceManufacturer();
  }

  public static final class InstanceHolder {
    /**
     * Holder class creates the single shared instance the first time create() touches it; the
     * factory has no fields, so every caller can share it.
     */
    static final TapZoneModule_Companion_ProvidesDeviceManufacturerFactory INSTANCE = new TapZoneModule_Companion_ProvidesDeviceManufacturerFactory();

    private InstanceHolder() {}
  }
}
