/*
 * Builds the TapToAddConnectionManager by gathering nine dependencies and delegating to
 * TapToAddConnectionModule.Companion. create() stores the nine suppliers. get() resolves eight of
 * them, passes the payment configuration supplier through unresolved, and hands all nine to
 * providesTapToAddConnectionManager. That static method calls the companion, passes the result to
 * c_2.h and returns the same manager.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import app.util.c_2;

import kotlin.coroutines.CoroutineContext;

import pv.a_2;

import wt.g_2;

public final class TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory implements g_2 {
  private final g_2 isStripeTerminalSdkAvailableProvider;

  private final g_2 terminalWrapperProvider;

  private final g_2 errorReporterProvider;

  private final g_2 loggerProvider;

  private final g_2 applicationContextProvider;

  private final g_2 paymentConfigurationProvider;

  private final g_2 workContextProvider;

  private final g_2 callbackRetrieverProvider;

  private final g_2 isSimulatedProvider;

  /**
   * Private, so instances come only from create().
   */
  private TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(
      g_2 isStripeTerminalSdkAvailableProvider,
      g_2 terminalWrapperProvider,
      g_2 errorReporterProvider, g_2 loggerProvider,
      g_2 applicationContextProvider,
      g_2 paymentConfigurationProvider,
      g_2 workContextProvider,
      g_2 callbackRetrieverProvider,
      g_2 isSimulatedProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.loggerProvider = loggerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.workContextProvider = workContextProvider;
    this.callbackRetrieverProvider = callbackRetrieverProvider;
    this.isSimulatedProvider = isSimulatedProvider;
  }

  @Override
  public TapToAddConnectionManager get() {
    // Arguments are resolved left to right in constructor parameter order. Only
    // paymentConfigurationProvider is not resolved with get(), so the manager receives it as an
    // a_2 object rather than a configuration value. Each call goes through the companion again;
    // nothing is cached here.
    return providesTapToAddConnectionManager((IsStripeTerminalSdkAvailable) isStripeTerminalSdkAvailableProvider.get(), (TerminalWrapper) terminalWrapperProvider.get(), (ErrorReporter) errorReporterProvider.get(), (Logger) loggerProvider.get(), (Context) applicationContextProvider.get(), paymentConfigurationProvider, (CoroutineContext) workContextProvider.get(), (CreateCardPresentSetupIntentCallbackRetriever) callbackRetrieverProvider.get(), (TapToAddIsSimulatedProvider) isSimulatedProvider.get());
  }

  public static TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      g_2 isStripeTerminalSdkAvailableProvider,
      g_2 terminalWrapperProvider,
      g_2 errorReporterProvider, g_2 loggerProvider,
      g_2 applicationContextProvider,
      g_2 paymentConfigurationProvider,
      g_2 workContextProvider,
      g_2 callbackRetrieverProvider,
      g_2 isSimulatedProvider) {
    return new TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(isStripeTerminalSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, loggerProvider, applicationContextProvider, paymentConfigurationProvider, workContextProvider, callbackRetrieverProvider, isSimulatedProvider);
  }

  /**
   * Static, so the manager can be built from ready values without suppliers. The argument list
   * mirrors the companion method one for one, so adding a dependency means changing the fields,
   * constructor, create(), get() and this signature together.
   */
  public static TapToAddConnectionManager providesTapToAddConnectionManager(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter, Logger logger, Context applicationContext,
      a_2 paymentConfiguration, CoroutineContext workContext,
      CreateCardPresentSetupIntentCallbackRetriever callbackRetriever,
      TapToAddIsSimulatedProvider isSimulatedProvider) {
    TapToAddConnectionManager manager = TapToAddConnectionModule.Companion.providesTapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, logger, applicationContext, paymentConfiguration, workContext, callbackRetriever, isSimulatedProvider);
    // The manager is passed to c_2.h before it is returned. The returned reference is the same
    // object the companion produced.
    c_2.h(manager);
    return manager;
  }
}
