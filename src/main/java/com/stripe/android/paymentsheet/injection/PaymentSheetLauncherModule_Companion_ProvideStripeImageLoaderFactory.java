/*
 * Produces a StripeImageLoader by reading a Context from one g_2 source and delegating
 * construction to PaymentSheetLauncherModule.Companion.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import app.util.c_2;

import wt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory implements g_2 {
  private final g_2 contextProvider;

  private PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(
      g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    // The source is queried on every get. Its value is cast to Context, so any other type throws a
    // ClassCastException here.
    return provideStripeImageLoader((Context) contextProvider.get());
  }

  public static PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory create(
      g_2 contextProvider) {
    return new PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader loader = PaymentSheetLauncherModule.Companion.provideStripeImageLoader(context);
    // The loader passes through c_2.h before return, as in the other provider methods.
    c_2.h(loader);
    return loader;
  }
}
