/*
 * Creates a DefaultEmbeddedSelectionHolder from a SavedStateHandle. get() reads the held supplier
 * on each call and builds a new holder, and newInstance builds one from a handle the caller
 * already has.
 */
package com.stripe.android.paymentelement.embedded;

import androidx.lifecycle.SavedStateHandle;

import wt.g_2;

public final class DefaultEmbeddedSelectionHolder_Factory implements g_2 {
  private final g_2 savedStateHandleProvider;

  /**
   * Private; instances come only from create().
   */
  private DefaultEmbeddedSelectionHolder_Factory(
      g_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static DefaultEmbeddedSelectionHolder_Factory create(
      g_2 savedStateHandleProvider) {
    return new DefaultEmbeddedSelectionHolder_Factory(savedStateHandleProvider);
  }

  public static DefaultEmbeddedSelectionHolder newInstance(SavedStateHandle savedStateHandle) {
    return new DefaultEmbeddedSelectionHolder(savedStateHandle);
  }

  @Override
  public DefaultEmbeddedSelectionHolder get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }
}
