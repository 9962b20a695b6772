/*
 * Supplies the Boolean from TapToAddViewModelModule.Companion.provideAllowsManualConfirmation. The
 * factory needs no inputs, so create always returns the one shared instance held in
 * InstanceHolder.
 */
package com.stripe.android.common.taptoadd;

import wt.g_2;

public final class TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory implements g_2 {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to fit get()'s Boolean return type.
    return provideAllowsManualConfirmation();
  }

  public static TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAllowsManualConfirmation() {
    return TapToAddViewModelModule.Companion.provideAllowsManualConfirmation();
  }

  public static final class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory();

    private InstanceHolder() {}
  }
}
