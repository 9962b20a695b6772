/*
 * Creates a TapToAddViewModel from a TapToAddViewModelComponent and a d0_2, each read from its own
 * g_2 on every get(). newInstance builds one from values already in hand.
 */
package com.stripe.android.common.taptoadd;

import wt.g_2;

import yx.d0_2;

public final class TapToAddViewModel_Factory implements g_2 {
  private final g_2 componentProvider;

  private final g_2 customViewModelScopeProvider;

  private TapToAddViewModel_Factory(g_2 componentProvider,
      g_2 customViewModelScopeProvider) {
    this.componentProvider = componentProvider;
    this.customViewModelScopeProvider = customViewModelScopeProvider;
  }

  @Override
  public TapToAddViewModel get() {
    // Each call constructs a new TapToAddViewModel, so this factory never shares a view model
    // between callers. The component and the d0_2 come from the two g_2 fields in constructor
    // order.
    return newInstance((TapToAddViewModelComponent) componentProvider.get(), (d0_2) customViewModelScopeProvider.get());
  }

  public static TapToAddViewModel_Factory create(
      g_2 componentProvider,
      g_2 customViewModelScopeProvider) {
    return new TapToAddViewModel_Factory(componentProvider, customViewModelScopeProvider);
  }

  public static TapToAddViewModel newInstance(TapToAddViewModelComponent component,
      d0_2 customViewModelScope) {
    return new TapToAddViewModel(component, customViewModelScope);
  }
}
