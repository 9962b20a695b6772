/*
 * Supplies the TerminalWrapper from TapToAddConnectionModule.Companion without any inputs.
 * create() returns the single factory held in InstanceHolder. Each get() calls the companion again
 * and passes its result to c_2.h before returning it.
 */
package com.stripe.android.common.taptoadd;

import app.util.c_2;

import wt.g_2;

public final class TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory implements g_2 {
  @Override
  public TerminalWrapper get() {
    return providesTerminalWrapper();
  }

  public static TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TerminalWrapper providesTerminalWrapper() {
    TerminalWrapper wrapper = TapToAddConnectionModule.Companion.providesTerminalWrapper();
    c_2.h(wrapper);
    return wrapper;
  }

  public static final class InstanceHolder {
    static final TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory INSTANCE = new TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory();

    private InstanceHolder() {}
  }
}
