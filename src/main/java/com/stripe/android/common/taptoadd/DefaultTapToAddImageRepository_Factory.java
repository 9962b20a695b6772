/*
 * Builds a DefaultTapToAddImageRepository from a coroutine context, a d0_2 value named
 * viewModelScope and a StripeImageLoader. get() resolves the three suppliers in that order and
 * passes their values to newInstance, which calls the repository constructor. create() only stores
 * the suppliers.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.uicore.image.StripeImageLoader;

import kotlin.coroutines.CoroutineContext;

import wt.g_2;

import yx.d0_2;

public final class DefaultTapToAddImageRepository_Factory implements g_2 {
  private final g_2 coroutineContextProvider;

  private final g_2 viewModelScopeProvider;

  private final g_2 imageLoaderProvider;

  private DefaultTapToAddImageRepository_Factory(
      g_2 coroutineContextProvider,
      g_2 viewModelScopeProvider,
      g_2 imageLoaderProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DefaultTapToAddImageRepository get() {
    // A new repository is made on every call. Whether it shares the loader or scope with other
    // repositories depends on what those suppliers return.
    return newInstance((CoroutineContext) coroutineContextProvider.get(), (d0_2) viewModelScopeProvider.get(), (StripeImageLoader) imageLoaderProvider.get());
  }

  public static DefaultTapToAddImageRepository_Factory create(
      g_2 coroutineContextProvider,
      g_2 viewModelScopeProvider,
      g_2 imageLoaderProvider) {
    return new DefaultTapToAddImageRepository_Factory(coroutineContextProvider, viewModelScopeProvider, imageLoaderProvider);
  }

  public static DefaultTapToAddImageRepository newInstance(CoroutineContext coroutineContext,
      d0_2 viewModelScope, StripeImageLoader imageLoader) {
    return new DefaultTapToAddImageRepository(coroutineContext, viewModelScope, imageLoader);
  }
}
