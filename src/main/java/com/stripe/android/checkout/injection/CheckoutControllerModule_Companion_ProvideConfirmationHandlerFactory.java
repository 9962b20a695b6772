/*
 * Builds a ConfirmationHandler from two inputs, a ConfirmationHandler.Factory and a
 * CoroutineScope, each taken from its own provider when get() runs. get() resolves both, casts
 * them and hands them to the static provideConfirmationHandler. That method delegates to
 * CheckoutControllerModule.Companion and passes the result to c_2.h before returning it. The
 * factory keeps no state of its own besides the two providers fixed at construction.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import app.util.c_2;

import kotlinx.coroutines.CoroutineScope;

import wt.g_2;

public final class
    CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory
    implements
        g_2 {
  private final g_2 confirmationHandlerFactoryProvider;

  private final g_2 coroutineScopeProvider;

  private
  CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory(
      g_2 confirmationHandlerFactoryProvider,

      g_2 coroutineScopeProvider) {
    this.confirmationHandlerFactoryProvider = confirmationHandlerFactoryProvider;

    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ConfirmationHandler get() {
    // Providers are read in argument order, factory first and scope second, on every get() call;
    // either cast throws ClassCastException if its provider yields another type.
    return provideConfirmationHandler(
        (ConfirmationHandler.Factory) confirmationHandlerFactoryProvider.get(),

        (CoroutineScope) coroutineScopeProvider.get());
  }

  public static
      CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory
      create(
          g_2 confirmationHandlerFactoryProvider,

          g_2 coroutineScopeProvider) {
    return new
        CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory(

            confirmationHandlerFactoryProvider,

            coroutineScopeProvider);
  }

  /**
   * Static so code that already holds both values can build the handler directly, without
   * providers or a factory instance.
   */
  public static ConfirmationHandler provideConfirmationHandler(
      ConfirmationHandler.Factory confirmationHandlerFactory,

      CoroutineScope coroutineScope) {
    ConfirmationHandler confirmationHandler =
        CheckoutControllerModule.Companion.provideConfirmationHandler(
            confirmationHandlerFactory,

            coroutineScope);
    c_2.h(confirmationHandler);
    return confirmationHandler;
  }
}
