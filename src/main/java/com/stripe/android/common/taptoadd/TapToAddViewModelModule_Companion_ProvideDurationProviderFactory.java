/*
 * Supplies the DurationProvider returned by
 * TapToAddViewModelModule.Companion.provideDurationProvider. No inputs are needed, so create hands
 * back the single instance in InstanceHolder. Each get() calls the companion method again rather
 * than keeping its result.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.core.utils.DurationProvider;

import app.util.c_2;

import wt.g_2;

public final class TapToAddViewModelModule_Companion_ProvideDurationProviderFactory implements g_2 {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static TapToAddViewModelModule_Companion_ProvideDurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    DurationProvider provider = TapToAddViewModelModule.Companion.provideDurationProvider();
    c_2.h(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by the JVM; every create call returns this
     * same object.
     */
    static final TapToAddViewModelModule_Companion_ProvideDurationProviderFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideDurationProviderFactory();

    private InstanceHolder() {}
  }
}
