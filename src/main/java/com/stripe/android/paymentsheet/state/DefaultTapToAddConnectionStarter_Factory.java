/*
 * Assembles DefaultTapToAddConnectionStarter objects from three providers: the tap-to-add
 * connection manager, a coroutine scope and a coroutine context. create records the providers, and
 * get resolves all three at call time and passes them to newInstance in that order. newInstance
 * calls the constructor directly, so callers that already hold ready values can skip the
 * providers.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

import kotlin.coroutines.CoroutineContext;

import inject.Factory;

import coroutines.CoroutineScope;

public final class DefaultTapToAddConnectionStarter_Factory implements Factory<DefaultTapToAddConnectionStarter> {
  private final Factory<TapToAddConnectionManager> tapToAddConnectionManagerProvider;

  /**
   * Supplies the scope named for a view model; the starter receives whatever scope this provider
   * returns on each get.
   */
  private final Factory<CoroutineScope> viewModelScopeProvider;

  private final Factory<CoroutineContext> coroutineContextProvider;

  private DefaultTapToAddConnectionStarter_Factory(
      Factory<TapToAddConnectionManager> tapToAddConnectionManagerProvider,
      Factory<CoroutineScope> viewModelScopeProvider,
      Factory<CoroutineContext> coroutineContextProvider) {
    this.tapToAddConnectionManagerProvider = tapToAddConnectionManagerProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DefaultTapToAddConnectionStarter get() {
    // The argument order must match the constructor: manager, then scope, then context. Swapping
    // the scope and context would not compile, because their types differ.
    return newInstance(tapToAddConnectionManagerProvider.get(), viewModelScopeProvider.get(), coroutineContextProvider.get());
  }

  public static DefaultTapToAddConnectionStarter_Factory create(
      Factory<TapToAddConnectionManager> tapToAddConnectionManagerProvider,
      Factory<CoroutineScope> viewModelScopeProvider,
      Factory<CoroutineContext> coroutineContextProvider) {
    return new DefaultTapToAddConnectionStarter_Factory(tapToAddConnectionManagerProvider, viewModelScopeProvider, coroutineContextProvider);
  }

  public static DefaultTapToAddConnectionStarter newInstance(
      TapToAddConnectionManager tapToAddConnectionManager, CoroutineScope viewModelScope,
      CoroutineContext coroutineContext) {
    return new DefaultTapToAddConnectionStarter(tapToAddConnectionManager, viewModelScope, coroutineContext);
  }
}
