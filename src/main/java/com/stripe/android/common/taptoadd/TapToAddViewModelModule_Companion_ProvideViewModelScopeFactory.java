/*
 * Supplies the d0_2 returned by TapToAddViewModelModule.Companion.provideViewModelScope. With no
 * inputs, create always returns the single factory in InstanceHolder.
 */
package com.stripe.android.common.taptoadd;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

public final class TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory implements g_2 {
  @Override
  public d0_2 get() {
    // Each call goes back to the companion method, so this factory adds no caching of its own.
    return provideViewModelScope();
  }

  public static TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static d0_2 provideViewModelScope() {
    d0_2 viewModelScope = TapToAddViewModelModule.Companion.provideViewModelScope();
    c_2.h(viewModelScope);
    return viewModelScope;
  }

  public static final class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory();

    private InstanceHolder() {}
  }
}
