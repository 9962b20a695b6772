/*
 * Builds a ConfirmationHandler by passing a ConfirmationHandler.Factory and a d0_2, each read from
 * its own g_2, to TapToAddViewModelModule.Companion.provideConfirmationHandler. get reads both g_2
 * fields on each call. The static provideConfirmationHandler does the same work for callers that
 * already hold the two values.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

public final class TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory implements g_2 {
  private final g_2 confirmationHandlerFactoryProvider;

  private final g_2 coroutineScopeProvider;

  private TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory(
      g_2 confirmationHandlerFactoryProvider,
      g_2 coroutineScopeProvider) {
    this.confirmationHandlerFactoryProvider = confirmationHandlerFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ConfirmationHandler get() {
    // Both g_2 fields are read on every call and no handler is cached here, so repeated calls
    // yield whatever the companion method returns for those inputs. A result of the wrong type
    // from either g_2 throws ClassCastException at this point.
    return provideConfirmationHandler((ConfirmationHandler.Factory) confirmationHandlerFactoryProvider.get(), (d0_2) coroutineScopeProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory create(
      g_2 confirmationHandlerFactoryProvider,
      g_2 coroutineScopeProvider) {
    return new TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory(confirmationHandlerFactoryProvider, coroutineScopeProvider);
  }

  public static ConfirmationHandler provideConfirmationHandler(
      ConfirmationHandler.Factory confirmationHandlerFactory, d0_2 coroutineScope) {
    // The companion holds all construction logic; this method only forwards its two arguments in
    // the same order.
    ConfirmationHandler handler = TapToAddViewModelModule.Companion.provideConfirmationHandler(confirmationHandlerFactory, coroutineScope);
    c_2.h(handler);
    return handler;
  }
}
