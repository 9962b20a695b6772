/*
 * Builds a StripeImageLoader for the Context read from contextProvider. The construction is
 * delegated to TapToAddViewModelModule.Companion.provideStripeImageLoader.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import app.util.c_2;

import wt.g_2;

public final class TapToAddViewModelModule_Companion_ProvideStripeImageLoaderFactory implements g_2 {
  private final g_2 contextProvider;

  private TapToAddViewModelModule_Companion_ProvideStripeImageLoaderFactory(
      g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    // The context g_2 is read on every call, and a result that is not a Context throws
    // ClassCastException here. No loader is cached, so whether loaders are reused depends on the
    // companion method.
    return provideStripeImageLoader((Context) contextProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvideStripeImageLoaderFactory create(
      g_2 contextProvider) {
    return new TapToAddViewModelModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader loader = TapToAddViewModelModule.Companion.provideStripeImageLoader(context);
    c_2.h(loader);
    return loader;
  }
}
