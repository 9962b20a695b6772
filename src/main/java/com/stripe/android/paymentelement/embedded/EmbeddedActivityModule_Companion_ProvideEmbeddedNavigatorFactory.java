/*
 * Builds the EmbeddedNavigator by passing six dependencies to
 * EmbeddedActivityModule.Companion.provideEmbeddedNavigator. These are the launch mode, a form
 * screen factory, the initial manage and payment options screen factories, a view model scope of
 * type d0_2 and an event reporter. The six suppliers are fixed at create() time. get() reads each
 * one on every call, casts the results in constructor order and delegates. No navigator is stored
 * here, so each get() asks the module afresh.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

public final class EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory implements g_2 {
  private final g_2 launchModeProvider;

  private final g_2 formScreenFactoryProvider;

  private final g_2 initialManageScreenFactoryProvider;

  private final g_2 initialPaymentOptionsScreenFactoryProvider;

  private final g_2 viewModelScopeProvider;

  private final g_2 eventReporterProvider;

  /**
   * Private; create() is the only entry point, and it keeps the supplier order that get() relies
   * on.
   */
  private EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(
      g_2 launchModeProvider,
      g_2 formScreenFactoryProvider,
      g_2 initialManageScreenFactoryProvider,
      g_2 initialPaymentOptionsScreenFactoryProvider,
      g_2 viewModelScopeProvider,
      g_2 eventReporterProvider) {
    this.launchModeProvider = launchModeProvider;
    this.formScreenFactoryProvider = formScreenFactoryProvider;
    this.initialManageScreenFactoryProvider = initialManageScreenFactoryProvider;
    this.initialPaymentOptionsScreenFactoryProvider = initialPaymentOptionsScreenFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory create(
      g_2 launchModeProvider,
      g_2 formScreenFactoryProvider,
      g_2 initialManageScreenFactoryProvider,
      g_2 initialPaymentOptionsScreenFactoryProvider,
      g_2 viewModelScopeProvider,
      g_2 eventReporterProvider) {
    return new EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(launchModeProvider, formScreenFactoryProvider, initialManageScreenFactoryProvider, initialPaymentOptionsScreenFactoryProvider, viewModelScopeProvider, eventReporterProvider);
  }

  /**
   * Static path for callers that already hold the six values; it returns the reference the module
   * produced unchanged.
   */
  public static EmbeddedNavigator provideEmbeddedNavigator(EmbeddedLaunchMode launchMode,
      EmbeddedNavigator.Screen.Form.Factory formScreenFactory, InitialManageScreenFactory initialManageScreenFactory,
      InitialPaymentOptionsScreenFactory initialPaymentOptionsScreenFactory,
      d0_2 viewModelScope, EventReporter eventReporter) {
    EmbeddedNavigator navigator = EmbeddedActivityModule.Companion.provideEmbeddedNavigator(launchMode, formScreenFactory, initialManageScreenFactory, initialPaymentOptionsScreenFactory, viewModelScope, eventReporter);
    c_2.h(navigator);
    return navigator;
  }

  @Override
  public EmbeddedNavigator get() {
    // The cast order must match both the constructor's supplier order and
    // provideEmbeddedNavigator's parameter list. Because create() takes six suppliers of the same
    // declared type, a reordering compiles but fails with a ClassCastException when get() runs.
    return provideEmbeddedNavigator((EmbeddedLaunchMode) launchModeProvider.get(), (EmbeddedNavigator.Screen.Form.Factory) formScreenFactoryProvider.get(), (InitialManageScreenFactory) initialManageScreenFactoryProvider.get(), (InitialPaymentOptionsScreenFactory) initialPaymentOptionsScreenFactoryProvider.get(), (d0_2) viewModelScopeProvider.get(), (EventReporter) eventReporterProvider.get());
  }
}
