/*
 * Supplies a LinkFormElementFactory that TapToAddLinkModule.Companion builds from the saved state
 * handle. create() stores the handle supplier, and get() resolves it on each call. The static
 * method passes the companion's result to c_2.h before returning it.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.common.spms.LinkFormElementFactory;

import app.util.c_2;

import wt.g_2;

public final class TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements g_2 {
  private final g_2 savedStateHandleProvider;

  private TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(
      g_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkFormElementFactory get() {
    return providesTapToAddLinkFormElementFactory((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      g_2 savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(savedStateHandleProvider);
  }

  /**
   * Can be called directly with a handle when no supplier is at hand. Returns the companion's
   * object itself, not a copy.
   */
  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory(
      SavedStateHandle savedStateHandle) {
    LinkFormElementFactory factory = TapToAddLinkModule.Companion.providesTapToAddLinkFormElementFactory(savedStateHandle);
    c_2.h(factory);
    return factory;
  }
}
