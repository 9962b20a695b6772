/*
 * Gets a StripeImageLoader from EmbeddedActivityModule.Companion using a Context read from the
 * held supplier on each get() call. The static method does the same for a Context already in hand
 * and returns the loader the module produced, with no caching in this class.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import app.util.c_2;

import wt.g_2;

public final class EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory implements g_2 {
  private final g_2 contextProvider;

  private EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(
      g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory create(
      g_2 contextProvider) {
    return new EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader imageLoader = EmbeddedActivityModule.Companion.provideStripeImageLoader(context);
    c_2.h(imageLoader);
    return imageLoader;
  }

  @Override
  public StripeImageLoader get() {
    // The supplier must yield a Context; any other type fails this cast at runtime.
    return provideStripeImageLoader((Context) contextProvider.get());
  }
}
