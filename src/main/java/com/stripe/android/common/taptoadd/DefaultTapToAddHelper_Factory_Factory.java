/*
 * Creates DefaultTapToAddHelper.Factory objects from six inputs: an Android Context, the set of
 * product usage strings, the payment element callback identifier, an EventReporter, the saved
 * state handle and an EventReporter.Mode. create() keeps the six suppliers. Each get() resolves
 * all six and passes them through newInstance to the Factory constructor, in the same order as the
 * fields.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Set;

import wt.g_2;

public final class DefaultTapToAddHelper_Factory_Factory implements g_2 {
  private final g_2 contextProvider;

  private final g_2 productUsageProvider;

  private final g_2 paymentElementCallbackIdentifierProvider;

  private final g_2 eventReporterProvider;

  private final g_2 savedStateHandleProvider;

  private final g_2 eventModeProvider;

  private DefaultTapToAddHelper_Factory_Factory(g_2 contextProvider,
      g_2 productUsageProvider,
      g_2 paymentElementCallbackIdentifierProvider,
      g_2 eventReporterProvider,
      g_2 savedStateHandleProvider,
      g_2 eventModeProvider) {
    this.contextProvider = contextProvider;
    this.productUsageProvider = productUsageProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventModeProvider = eventModeProvider;
  }

  @Override
  public DefaultTapToAddHelper.Factory get() {
    // Every call resolves all six suppliers again, so a new Factory is built each time. The cast
    // to raw Set checks only that the value is a Set, not that its elements are Strings as
    // newInstance declares.
    return newInstance((Context) contextProvider.get(), (Set) productUsageProvider.get(), (String) paymentElementCallbackIdentifierProvider.get(), (EventReporter) eventReporterProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (EventReporter.Mode) eventModeProvider.get());
  }

  public static DefaultTapToAddHelper_Factory_Factory create(g_2 contextProvider,
      g_2 productUsageProvider,
      g_2 paymentElementCallbackIdentifierProvider,
      g_2 eventReporterProvider,
      g_2 savedStateHandleProvider, g_2 eventModeProvider) {
    return new DefaultTapToAddHelper_Factory_Factory(contextProvider, productUsageProvider, paymentElementCallbackIdentifierProvider, eventReporterProvider, savedStateHandleProvider, eventModeProvider);
  }

  /**
   * Takes ready values, so other code can build the Factory without suppliers. mode is the
   * EventReporter.Mode passed alongside the reporter itself.
   */
  public static DefaultTapToAddHelper.Factory newInstance(Context context, Set<String> productUsage,
      String paymentElementCallbackIdentifier, EventReporter eventReporter,
      SavedStateHandle savedStateHandle, EventReporter.Mode mode) {
    return new DefaultTapToAddHelper.Factory(context, productUsage, paymentElementCallbackIdentifier, eventReporter, savedStateHandle, mode);
  }
}
