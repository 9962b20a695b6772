/*
 * Builds a LinkAccountHolder from a SavedStateHandle taken from a provider, delegating to
 * CheckoutControllerModule.Companion and passing the holder to c_2.h before returning it.
 */
package com.stripe.android.checkout.injection;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.account.LinkAccountHolder;

import app.util.c_2;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory implements g_2 {
  private final g_2 savedStateHandleProvider;

  private CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory(
      g_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkAccountHolder get() {
    // The handle provider is read on every call and its value cast to SavedStateHandle, so a value
    // of another type throws ClassCastException.
    return providesLinkAccountHolder((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory create(
      g_2 savedStateHandleProvider) {
    return new CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory(savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold the SavedStateHandle can build the account holder without
   * a provider or a factory instance.
   */
  public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
    LinkAccountHolder linkAccountHolder = CheckoutControllerModule.Companion.providesLinkAccountHolder(savedStateHandle);
    c_2.h(linkAccountHolder);
    return linkAccountHolder;
  }
}
