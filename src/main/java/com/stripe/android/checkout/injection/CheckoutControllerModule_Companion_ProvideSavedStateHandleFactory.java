/*
 * Builds a SavedStateHandle from a CheckoutControllerSavedState taken from a provider, delegating
 * to CheckoutControllerModule.Companion. The handle is passed to c_2.h before it is returned.
 */
package com.stripe.android.checkout.injection;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.checkout.CheckoutControllerSavedState;

import app.util.c_2;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory implements g_2 {
  private final g_2 checkoutControllerSavedStateProvider;

  private CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory(
      g_2 checkoutControllerSavedStateProvider) {
    this.checkoutControllerSavedStateProvider = checkoutControllerSavedStateProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The saved-state provider is read on each call and cast to CheckoutControllerSavedState, so a
    // value of the wrong type throws ClassCastException before the module runs.
    return provideSavedStateHandle((CheckoutControllerSavedState) checkoutControllerSavedStateProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory create(
      g_2 checkoutControllerSavedStateProvider) {
    return new CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory(checkoutControllerSavedStateProvider);
  }

  /**
   * Static so callers holding the saved state can get a handle directly; each call runs the module
   * method again, so reuse of one handle depends on that method.
   */
  public static SavedStateHandle provideSavedStateHandle(
      CheckoutControllerSavedState checkoutControllerSavedState) {
    SavedStateHandle savedStateHandle = CheckoutControllerModule.Companion.provideSavedStateHandle(checkoutControllerSavedState);
    c_2.h(savedStateHandle);
    return savedStateHandle;
  }
}
