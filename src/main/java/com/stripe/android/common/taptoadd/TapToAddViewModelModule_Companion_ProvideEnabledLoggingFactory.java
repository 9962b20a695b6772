/*
 * Supplies the Boolean from TapToAddViewModelModule.Companion.provideEnabledLogging. It takes no
 * inputs, so create returns the one instance from InstanceHolder.
 */
package com.stripe.android.common.taptoadd;

import wt.g_2;

public final class TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory implements g_2 {
  @Override
  public Boolean get() {
    // Autoboxing turns the boolean into the Boolean that get() must return, and the companion is
    // asked again on every call.
    return provideEnabledLogging();
  }

  public static TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledLogging() {
    return TapToAddViewModelModule.Companion.provideEnabledLogging();
  }

  public static final class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory();

    private InstanceHolder() {}
  }
}
