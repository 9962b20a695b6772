/*
 * Creates a DefaultEmbeddedContentHelperStateHolder by calling its constructor directly with a
 * SavedStateHandle and an EventReporter taken from providers. Unlike the module-backed factories,
 * it applies no not-null check, since a constructor call can't yield null.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import inject.Factory;

public final class DefaultEmbeddedContentHelperStateHolder_Factory implements Factory<DefaultEmbeddedContentHelperStateHolder> {
  private final Factory<SavedStateHandle> savedStateHandleProvider;

  private final Factory<EventReporter> eventReporterProvider;

  private DefaultEmbeddedContentHelperStateHolder_Factory(
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<EventReporter> eventReporterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public DefaultEmbeddedContentHelperStateHolder get() {
    // Each call builds a new state holder, because newInstance always invokes the constructor. Any
    // sharing of one holder has to come from whatever wraps this factory.
    return newInstance(savedStateHandleProvider.get(), eventReporterProvider.get());
  }

  public static DefaultEmbeddedContentHelperStateHolder_Factory create(
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<EventReporter> eventReporterProvider) {
    return new DefaultEmbeddedContentHelperStateHolder_Factory(savedStateHandleProvider, eventReporterProvider);
  }

  public static DefaultEmbeddedContentHelperStateHolder newInstance(SavedStateHandle savedStateHandle,
      EventReporter eventReporter) {
    return new DefaultEmbeddedContentHelperStateHolder(savedStateHandle, eventReporter);
  }
}
