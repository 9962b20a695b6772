/*
 * Looks up an AnalyticEventCallback for a String identifier read from a g_2, through
 * TapToAddViewModelModule.Companion.providesAnalyticEventCallback. get reads the identifier anew
 * on each call, and the static method serves callers that already have the String.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.AnalyticEventCallback;

import wt.g_2;

public final class TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory implements g_2 {
  private final g_2 paymentElementCallbackIdentifierProvider;

  private TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(
      g_2 paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  @Override
  public AnalyticEventCallback get() {
    // The identifier is cast to String, so a non-String value from the g_2 throws
    // ClassCastException here.
    return providesAnalyticEventCallback((String) paymentElementCallbackIdentifierProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory create(
      g_2 paymentElementCallbackIdentifierProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  public static AnalyticEventCallback providesAnalyticEventCallback(
      String paymentElementCallbackIdentifier) {
    // Whatever the companion returns for this identifier is passed straight back, with no further
    // step in this factory.
    return TapToAddViewModelModule.Companion.providesAnalyticEventCallback(paymentElementCallbackIdentifier);
  }
}
