/*
 * Builds a StripeImageLoader from a Context supplied by a provider, delegating to
 * CheckoutModule.INSTANCE and passing the loader to c_2.h before returning it.
 */
package com.stripe.android.checkout.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import app.util.c_2;

import wt.g_2;

public final class CheckoutModule_ProvideStripeImageLoaderFactory implements g_2 {
  private final g_2 contextProvider;

  private CheckoutModule_ProvideStripeImageLoaderFactory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    // Each get() reads the context provider again and calls the module again, so sharing one
    // loader depends on how the providers and the module are wired.
    return provideStripeImageLoader((Context) contextProvider.get());
  }

  public static CheckoutModule_ProvideStripeImageLoaderFactory create(
      g_2 contextProvider) {
    return new CheckoutModule_ProvideStripeImageLoaderFactory(contextProvider);
  }

  /**
   * Static so code that already holds a Context can get a loader without a provider or a factory
   * instance.
   */
  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader imageLoader = CheckoutModule.INSTANCE.provideStripeImageLoader(context);
    c_2.h(imageLoader);
    return imageLoader;
  }
}
