/*
 * Builds DefaultTapToAddDelayInteractor.Factory objects from a coroutine context source and a
 * navigator source. Each get() call reads the context, passes the navigator source unresolved, and
 * constructs a new Factory.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddDelayInteractor_Factory_Factory implements wt.g_2<DefaultTapToAddDelayInteractor.Factory> {
  private final wt.g_2<CoroutineContext> coroutineContextProvider;

  private final wt.g_2<TapToAddNavigator> navigatorProvider;

  private DefaultTapToAddDelayInteractor_Factory_Factory(
      wt.g_2<CoroutineContext> coroutineContextProvider,
      wt.g_2<TapToAddNavigator> navigatorProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static DefaultTapToAddDelayInteractor_Factory_Factory create(
      wt.g_2<CoroutineContext> coroutineContextProvider,
      wt.g_2<TapToAddNavigator> navigatorProvider) {
    return new DefaultTapToAddDelayInteractor_Factory_Factory(coroutineContextProvider, navigatorProvider);
  }

  public static DefaultTapToAddDelayInteractor.Factory newInstance(
      CoroutineContext coroutineContext, pv.a_2<TapToAddNavigator> navigator) {
    return new DefaultTapToAddDelayInteractor.Factory(coroutineContext, navigator);
  }

  @Override
  public DefaultTapToAddDelayInteractor.Factory get() {
    // Only the coroutine context is read here. The navigator source reaches the Factory as a
    // pv.a_2 without get() being called on it.
    return newInstance(coroutineContextProvider.get(), navigatorProvider);
  }
}
