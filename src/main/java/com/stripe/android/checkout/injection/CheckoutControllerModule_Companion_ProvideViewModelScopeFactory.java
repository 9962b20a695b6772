/*
 * Supplies a CoroutineScope from CheckoutControllerModule.Companion through an input-free factory
 * that is shared via InstanceHolder.
 */
package com.stripe.android.checkout.injection;

import app.util.c_2;

import kotlinx.coroutines.CoroutineScope;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvideViewModelScopeFactory implements g_2 {
  @Override
  public CoroutineScope get() {
    return provideViewModelScope();
  }

  public static CheckoutControllerModule_Companion_ProvideViewModelScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideViewModelScope() {
    // The module is asked again on every call, so this factory does not decide whether callers
    // share one scope; the scope is passed to c_2.h before it is returned.
    CoroutineScope viewModelScope = CheckoutControllerModule.Companion.provideViewModelScope();
    c_2.h(viewModelScope);
    return viewModelScope;
  }

  /**
   * create() triggers this class's one-time initialization, and every later call returns the same
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final CheckoutControllerModule_Companion_ProvideViewModelScopeFactory INSTANCE = new CheckoutControllerModule_Companion_ProvideViewModelScopeFactory();

    private InstanceHolder() {}
  }
}
