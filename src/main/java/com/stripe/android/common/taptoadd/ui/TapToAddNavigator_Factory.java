/*
 * Builds a TapToAddNavigator from three sources: a yx.d0_2 value, an InitialTapToAddScreenFactory
 * and a TapToAddStateHolder. Every source is resolved on each get() call, so obtaining a navigator
 * immediately requires an initial screen factory and a state holder.
 */
package com.stripe.android.common.taptoadd.ui;

import yx.d0_2;

public final class TapToAddNavigator_Factory implements wt.g_2<TapToAddNavigator> {
  /**
   * Supplies the first argument of the TapToAddNavigator constructor.
   */
  private final wt.g_2<d0_2> coroutineScopeProvider;

  private final wt.g_2<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider;

  private final wt.g_2<TapToAddStateHolder> stateHolderProvider;

  private TapToAddNavigator_Factory(wt.g_2<d0_2> coroutineScopeProvider,
      wt.g_2<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
      wt.g_2<TapToAddStateHolder> stateHolderProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.initialTapToAddScreenFactoryProvider = initialTapToAddScreenFactoryProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static TapToAddNavigator_Factory create(wt.g_2<d0_2> coroutineScopeProvider,
      wt.g_2<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
      wt.g_2<TapToAddStateHolder> stateHolderProvider) {
    return new TapToAddNavigator_Factory(coroutineScopeProvider, initialTapToAddScreenFactoryProvider, stateHolderProvider);
  }

  /**
   * Passes the three values straight to the TapToAddNavigator constructor, in the same order, with
   * no checks.
   */
  public static TapToAddNavigator newInstance(d0_2 coroutineScope,
      InitialTapToAddScreenFactory initialTapToAddScreenFactory, TapToAddStateHolder stateHolder) {
    return new TapToAddNavigator(coroutineScope, initialTapToAddScreenFactory, stateHolder);
  }

  @Override
  public TapToAddNavigator get() {
    // Unlike the interactor factory builders in this package, nothing is forwarded unresolved
    // here. Each get() call reads all three sources and constructs a new TapToAddNavigator.
    return newInstance(coroutineScopeProvider.get(), initialTapToAddScreenFactoryProvider.get(), stateHolderProvider.get());
  }
}
