/*
 * Maps a PaymentElement.RowSelectionBehavior from a provider to a Function0<Unit> callback through
 * CheckoutControllerModule.Companion.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.elements.PaymentElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory implements g_2 {
  private final g_2 rowSelectionBehaviorProvider;

  private CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory(
      g_2 rowSelectionBehaviorProvider) {
    this.rowSelectionBehaviorProvider = rowSelectionBehaviorProvider;
  }

  @Override
  public Function0<Unit> get() {
    // The behavior is read from its provider on every call and cast before use, so a value of the
    // wrong type fails with ClassCastException.
    return providesInternalRowSelectionCallback((PaymentElement.RowSelectionBehavior) rowSelectionBehaviorProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory create(
      g_2 rowSelectionBehaviorProvider) {
    return new CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory(rowSelectionBehaviorProvider);
  }

  /**
   * Returns the module's Function0 directly, with no c_2.h step; callers that already hold the
   * behavior can use this static method without a factory.
   */
  public static Function0<Unit> providesInternalRowSelectionCallback(
      PaymentElement.RowSelectionBehavior rowSelectionBehavior) {
    return CheckoutControllerModule.Companion.providesInternalRowSelectionCallback(rowSelectionBehavior);
  }
}
