/*
 * Builds FlagImageRepository objects from a StripeImageLoader and a display density, both read
 * from their providers on each get.
 */
package com.stripe.android.checkout;

import com.stripe.android.uicore.image.StripeImageLoader;

import dagger.internal.Factory;

public final class FlagImageRepository_Factory implements Factory<FlagImageRepository> {
  private final Factory<StripeImageLoader> imageLoaderProvider;

  /**
   * The provider yields a boxed Float, while newInstance takes a primitive float, so get unboxes
   * the value. A null from this provider throws NullPointerException before the repository is
   * built.
   */
  private final Factory<Float> displayDensityProvider;

  private FlagImageRepository_Factory(Factory<StripeImageLoader> imageLoaderProvider,
      Factory<Float> displayDensityProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.displayDensityProvider = displayDensityProvider;
  }

  @Override
  public FlagImageRepository get() {
    return newInstance(imageLoaderProvider.get(), displayDensityProvider.get());
  }

  public static FlagImageRepository_Factory create(Factory<StripeImageLoader> imageLoaderProvider,
      Factory<Float> displayDensityProvider) {
    return new FlagImageRepository_Factory(imageLoaderProvider, displayDensityProvider);
  }

  public static FlagImageRepository newInstance(StripeImageLoader imageLoader,
      float displayDensity) {
    return new FlagImageRepository(imageLoader, displayDensity);
  }
}
