/*
 * Supplies a StripeImageLoader. get() takes a Context from the stored provider and passes it to
 * the static provideStripeImageLoader, which calls the module companion's provider method and
 * checks the result for null.
 */
package com.stripe.android.customersheet.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import app.util.Preconditions2;

import inject.Provider;

public final class CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory implements Provider {
  private final Provider contextProvider;

  private CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The provider's value is cast to Context, so a provider yielding another type throws
   * ClassCastException here. No loader is kept between calls.
   */
  @Override
  public StripeImageLoader get() {
    return provideStripeImageLoader((Context) contextProvider.get());
  }

  public static CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory create(
      Provider contextProvider) {
    return new CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader stripeImageLoader = CustomerSheetViewModelModule.Companion.provideStripeImageLoader(context);
    Preconditions2.checkNotNull(stripeImageLoader);
    return stripeImageLoader;
  }
}
