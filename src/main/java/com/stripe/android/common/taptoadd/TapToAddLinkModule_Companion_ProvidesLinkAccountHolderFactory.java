/*
 * Supplies a LinkAccountHolder built from the saved state handle. get() reads the handle from its
 * supplier and calls providesLinkAccountHolder, which delegates to TapToAddLinkModule.Companion.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.account.LinkAccountHolder;

import app.util.c_2;

import wt.g_2;

public final class TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory implements g_2 {
  private final g_2 savedStateHandleProvider;

  private TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(
      g_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkAccountHolder get() {
    // Resolves the handle again on each call.
    return providesLinkAccountHolder((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory create(
      g_2 savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(savedStateHandleProvider);
  }

  public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
    LinkAccountHolder holder = TapToAddLinkModule.Companion.providesLinkAccountHolder(savedStateHandle);
    // The holder goes through c_2.h before being returned. The returned object is the one the
    // companion produced.
    c_2.h(holder);
    return holder;
  }
}
