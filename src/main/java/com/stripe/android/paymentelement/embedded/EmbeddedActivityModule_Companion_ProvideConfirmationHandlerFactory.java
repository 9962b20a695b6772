/*
 * Supplies a ConfirmationHandler built by EmbeddedActivityModule.Companion from a
 * ConfirmationHandler.Factory and a d0_2 coroutine scope. Each get() call reads both held
 * suppliers and passes them to the static provideConfirmationHandler. No handler is cached in this
 * class, so whether repeated calls share one depends on the module and the suppliers.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

public final class EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory implements g_2 {
  private final g_2 confirmationHandlerFactoryProvider;

  private final g_2 coroutineScopeProvider;

  private EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(
      g_2 confirmationHandlerFactoryProvider,
      g_2 coroutineScopeProvider) {
    this.confirmationHandlerFactoryProvider = confirmationHandlerFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory create(
      g_2 confirmationHandlerFactoryProvider,
      g_2 coroutineScopeProvider) {
    return new EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(confirmationHandlerFactoryProvider, coroutineScopeProvider);
  }

  /**
   * The factory comes first and the scope second, as the module method takes them; the returned
   * reference is the one the module produced.
   */
  public static ConfirmationHandler provideConfirmationHandler(
      ConfirmationHandler.Factory confirmationHandlerFactory, d0_2 coroutineScope) {
    ConfirmationHandler confirmationHandler = EmbeddedActivityModule.Companion.provideConfirmationHandler(confirmationHandlerFactory, coroutineScope);
    c_2.h(confirmationHandler);
    return confirmationHandler;
  }

  @Override
  public ConfirmationHandler get() {
    // Both suppliers are read on every call, so a scope supplier that changes its value gives
    // later handlers the new scope.
    return provideConfirmationHandler((ConfirmationHandler.Factory) confirmationHandlerFactoryProvider.get(), (d0_2) coroutineScopeProvider.get());
  }
}
