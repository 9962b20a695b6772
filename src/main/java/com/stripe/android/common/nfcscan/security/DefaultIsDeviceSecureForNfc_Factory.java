/*
 * Builds a DefaultIsDeviceSecureForNfc from two PlatformDeviceProperties sources, one stored as
 * osPropertiesProvider and one as globalPropertiesProvider. get() reads both, casts them and
 * passes them to newInstance in that order, which calls the constructor.
 */
package com.stripe.android.common.nfcscan.security;

import wt.g_2;

public final class DefaultIsDeviceSecureForNfc_Factory implements g_2 {
  private final g_2 osPropertiesProvider;

  private final g_2 globalPropertiesProvider;

  private DefaultIsDeviceSecureForNfc_Factory(
      g_2 osPropertiesProvider,
      g_2 globalPropertiesProvider) {
    this.osPropertiesProvider = osPropertiesProvider;
    this.globalPropertiesProvider = globalPropertiesProvider;
  }

  @Override
  public DefaultIsDeviceSecureForNfc get() {
    // Both arguments share the PlatformDeviceProperties type, so swapping the two providers at
    // create or newInstance still compiles and runs. It would put the OS source in the global
    // slot, so keep the order osProperties, then globalProperties.
    return newInstance((PlatformDeviceProperties) osPropertiesProvider.get(), (PlatformDeviceProperties) globalPropertiesProvider.get());
  }

  public static DefaultIsDeviceSecureForNfc_Factory create(
      g_2 osPropertiesProvider,
      g_2 globalPropertiesProvider) {
    return new DefaultIsDeviceSecureForNfc_Factory(osPropertiesProvider, globalPropertiesProvider);
  }

  public static DefaultIsDeviceSecureForNfc newInstance(PlatformDeviceProperties osProperties,
      PlatformDeviceProperties globalProperties) {
    return new DefaultIsDeviceSecureForNfc(osProperties, globalProperties);
  }
}
