/*
 * Fills the tapToAddNavigator, tapToAddRegistrar and tapToAddImageRepository fields of an existing
 * TapToAddActivity. create() stores one supplier per field. injectMembers reads each supplier once
 * and writes its value through the static inject methods, which set the activity's fields
 * directly.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import vt.b_2;

import wt.g_2;

public final class TapToAddActivity_MembersInjector implements b_2 {
  private final g_2 tapToAddNavigatorProvider;

  private final g_2 tapToAddRegistrarProvider;

  private final g_2 tapToAddImageRepositoryProvider;

  private TapToAddActivity_MembersInjector(g_2 tapToAddNavigatorProvider,
      g_2 tapToAddRegistrarProvider,
      g_2 tapToAddImageRepositoryProvider) {
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
    this.tapToAddRegistrarProvider = tapToAddRegistrarProvider;
    this.tapToAddImageRepositoryProvider = tapToAddImageRepositoryProvider;
  }

  public static b_2 create(
      g_2 tapToAddNavigatorProvider,
      g_2 tapToAddRegistrarProvider,
      g_2 tapToAddImageRepositoryProvider) {
    return new TapToAddActivity_MembersInjector(tapToAddNavigatorProvider, tapToAddRegistrarProvider, tapToAddImageRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    // Entry point for untyped callers. An instance that is not a TapToAddActivity throws
    // ClassCastException before any field is set.
    injectMembers((TapToAddActivity) instance);
  }

  /**
   * Fields are set in order: navigator, registrar, then image repository. If a supplier or cast
   * fails midway, the earlier fields stay set and the later ones keep their prior values.
   */
  public void injectMembers(TapToAddActivity instance) {
    injectTapToAddNavigator(instance, (TapToAddNavigator) tapToAddNavigatorProvider.get());
    injectTapToAddRegistrar(instance, (TapToAddRegistrar) tapToAddRegistrarProvider.get());
    injectTapToAddImageRepository(instance, (TapToAddImageRepository) tapToAddImageRepositoryProvider.get());
  }

  public static void injectTapToAddNavigator(TapToAddActivity instance,
      TapToAddNavigator tapToAddNavigator) {
    // This is a direct field write, so the field must be visible to this package. Calling it again
    // replaces the previous value.
    instance.tapToAddNavigator = tapToAddNavigator;
  }

  public static void injectTapToAddRegistrar(TapToAddActivity instance,
      TapToAddRegistrar tapToAddRegistrar) {
    instance.tapToAddRegistrar = tapToAddRegistrar;
  }

  public static void injectTapToAddImageRepository(TapToAddActivity instance,
      TapToAddImageRepository tapToAddImageRepository) {
    instance.tapToAddImageRepository = tapToAddImageRepository;
  }
}
