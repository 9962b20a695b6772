/*
 * Supplies the platform SDK level from TapZoneModule.Companion as an int, through one shared
 * factory instance.
 */
package com.stripe.android.common.nfcscan.tapzone;

import inject.Factory;

public final class TapZoneModule_Companion_ProvidesSdkVersionFactory implements Factory<Integer> {
  public static TapZoneModule_Companion_ProvidesSdkVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int providesSdkVersion() {
    return TapZoneModule.Companion.providesSdkVersion();
  }

  @Override
  public Integer get() {
    // The int is boxed to Integer here. Unlike the two string factories there is no null check,
    // because an int result cannot be null.
    return providesSdkVersion();
  }

  public static final class InstanceHolder {
    static final TapZoneModule_Companion_ProvidesSdkVersionFactory INSTANCE = new TapZoneModule_Companion_ProvidesSdkVersionFactory();

    private InstanceHolder() {}
  }
}
