/*
 * Creates a TapToAddRegistrar from a ConfirmationHandler, a c_2 and a LifecycleOwner, each read
 * from its own g_2 field when get() runs. create only stores the three g_2 objects. newInstance
 * lets callers build a registrar from values they already hold.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import j.c_2;

import wt.g_2;

public final class TapToAddRegistrar_Factory implements g_2 {
  private final g_2 confirmationHandlerProvider;

  private final g_2 activityResultCallerProvider;

  private final g_2 lifecycleOwnerProvider;

  private TapToAddRegistrar_Factory(g_2 confirmationHandlerProvider,
      g_2 activityResultCallerProvider,
      g_2 lifecycleOwnerProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public TapToAddRegistrar get() {
    // A new TapToAddRegistrar is made on every call. The three g_2 results are cast in constructor
    // order, so a mismatched g_2 throws ClassCastException here.
    return newInstance((ConfirmationHandler) confirmationHandlerProvider.get(), (c_2) activityResultCallerProvider.get(), (LifecycleOwner) lifecycleOwnerProvider.get());
  }

  public static TapToAddRegistrar_Factory create(
      g_2 confirmationHandlerProvider,
      g_2 activityResultCallerProvider,
      g_2 lifecycleOwnerProvider) {
    return new TapToAddRegistrar_Factory(confirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider);
  }

  public static TapToAddRegistrar newInstance(ConfirmationHandler confirmationHandler,
      c_2 activityResultCaller, LifecycleOwner lifecycleOwner) {
    return new TapToAddRegistrar(confirmationHandler, activityResultCaller, lifecycleOwner);
  }
}
