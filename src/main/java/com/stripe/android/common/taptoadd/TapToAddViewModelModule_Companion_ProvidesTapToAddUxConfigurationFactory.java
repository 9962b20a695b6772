/*
 * Supplies the TapToPayUxConfiguration built by
 * TapToAddViewModelModule.Companion.providesTapToAddUxConfiguration. The factory has no inputs, so
 * create returns the one instance held by InstanceHolder.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import app.util.c_2;

import wt.g_2;

public final class TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory implements g_2 {
  @Override
  public TapToPayUxConfiguration get() {
    // No result is kept, so each get() asks the companion method again and returns its
    // configuration unchanged.
    return providesTapToAddUxConfiguration();
  }

  public static TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapToPayUxConfiguration providesTapToAddUxConfiguration() {
    TapToPayUxConfiguration configuration = TapToAddViewModelModule.Companion.providesTapToAddUxConfiguration();
    c_2.h(configuration);
    return configuration;
  }

  public static final class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory();

    private InstanceHolder() {}
  }
}
