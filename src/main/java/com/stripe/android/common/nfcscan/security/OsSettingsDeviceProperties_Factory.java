/*
 * Hands out a new OsSettingsDeviceProperties on each get() with no inputs. create always returns
 * the single factory kept in InstanceHolder.
 */
package com.stripe.android.common.nfcscan.security;

import wt.g_2;

public final class OsSettingsDeviceProperties_Factory implements g_2 {
  @Override
  public OsSettingsDeviceProperties get() {
    return newInstance();
  }

  public static OsSettingsDeviceProperties_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, and code that needs no factory object can call it statically.
   */
  public static OsSettingsDeviceProperties newInstance() {
    return new OsSettingsDeviceProperties();
  }

  public static final class InstanceHolder {
    static final OsSettingsDeviceProperties_Factory INSTANCE = new OsSettingsDeviceProperties_Factory();

    private InstanceHolder() {}
  }
}
