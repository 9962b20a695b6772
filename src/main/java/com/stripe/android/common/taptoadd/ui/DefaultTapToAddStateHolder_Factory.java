/*
 * Builds a new DefaultTapToAddStateHolder from a SavedStateHandle each time get() is called,
 * reading the handle source anew for every call.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.lifecycle.SavedStateHandle;

public final class DefaultTapToAddStateHolder_Factory implements wt.g_2<DefaultTapToAddStateHolder> {
  private final wt.g_2<SavedStateHandle> savedStateHandleProvider;

  private DefaultTapToAddStateHolder_Factory(wt.g_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static DefaultTapToAddStateHolder_Factory create(
      wt.g_2<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultTapToAddStateHolder_Factory(savedStateHandleProvider);
  }

  /**
   * Direct construction path: it wraps the given SavedStateHandle with no checks of its own.
   */
  public static DefaultTapToAddStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new DefaultTapToAddStateHolder(savedStateHandle);
  }

  @Override
  public DefaultTapToAddStateHolder get() {
    return newInstance(savedStateHandleProvider.get());
  }
}
