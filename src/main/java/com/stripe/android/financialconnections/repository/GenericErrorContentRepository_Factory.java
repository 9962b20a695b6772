/*
 * Supplies GenericErrorContentRepository objects built over a SavedStateHandle. get() asks the
 * stored g_2 for the handle on every call, casts it, and passes it to newInstance, which calls the
 * repository constructor. A value that is not a SavedStateHandle throws ClassCastException in
 * get().
 */
package com.stripe.android.financialconnections.repository;

import androidx.lifecycle.SavedStateHandle;

import wt.g_2;

public final class GenericErrorContentRepository_Factory implements g_2 {
  private final g_2 savedStateHandleProvider;

  private GenericErrorContentRepository_Factory(g_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenericErrorContentRepository get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static GenericErrorContentRepository_Factory create(
      g_2 savedStateHandleProvider) {
    return new GenericErrorContentRepository_Factory(savedStateHandleProvider);
  }

  public static GenericErrorContentRepository newInstance(SavedStateHandle savedStateHandle) {
    return new GenericErrorContentRepository(savedStateHandle);
  }
}
