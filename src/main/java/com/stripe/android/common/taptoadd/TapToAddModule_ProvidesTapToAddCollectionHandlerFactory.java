/*
 * Builds a TapToAddCollectionHandler by reading one value from each of nine g_2 fields and passing
 * them, in a fixed order, to TapToAddModule.providesTapToAddCollectionHandler. create only stores
 * the module and the nine g_2 objects, and none of them is read until get() runs. get casts each
 * g_2 result to the type the static providesTapToAddCollectionHandler expects and forwards them.
 * Callers that already hold the values can call that static method directly. The same module
 * object serves every get() call, while all nine g_2 fields are read again on each call, so
 * whether inputs are reused depends on what each g_2 returns.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import app.util.c_2;

import wt.g_2;

public final class TapToAddModule_ProvidesTapToAddCollectionHandlerFactory implements g_2 {
  /**
   * Kept for the factory's whole life, so every get() delegates to this one module object.
   */
  private final TapToAddModule module;

  /**
   * Each g_2 field below is read once per get() call, and its result is cast to the matching
   * parameter type. A g_2 that returns the wrong type therefore fails with ClassCastException when
   * get() runs, not when create() is called.
   */
  private final g_2 isStripeTerminalSdkAvailableProvider;

  private final g_2 connectionManagerProvider;

  private final g_2 stripeRepositoryProvider;

  private final g_2 paymentConfigurationProvider;

  private final g_2 terminalWrapperProvider;

  private final g_2 tapToPayUxConfigurationProvider;

  private final g_2 userFacingLoggerProvider;

  private final g_2 errorReporterProvider;

  private final g_2 createCardPresentSetupIntentCallbackRetrieverProvider;

  /**
   * Private, so instances come only from create. The argument order here must match create's order
   * and the fields being filled.
   */
  private TapToAddModule_ProvidesTapToAddCollectionHandlerFactory(TapToAddModule module,
      g_2 isStripeTerminalSdkAvailableProvider,
      g_2 connectionManagerProvider,
      g_2 stripeRepositoryProvider,
      g_2 paymentConfigurationProvider,
      g_2 terminalWrapperProvider,
      g_2 tapToPayUxConfigurationProvider,
      g_2 userFacingLoggerProvider,
      g_2 errorReporterProvider,
      g_2 createCardPresentSetupIntentCallbackRetrieverProvider) {
    this.module = module;
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.tapToPayUxConfigurationProvider = tapToPayUxConfigurationProvider;
    this.userFacingLoggerProvider = userFacingLoggerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.createCardPresentSetupIntentCallbackRetrieverProvider = createCardPresentSetupIntentCallbackRetrieverProvider;
  }

  @Override
  public TapToAddCollectionHandler get() {
    // The casts follow the parameter order of providesTapToAddCollectionHandler, so swapping two
    // g_2 fields of different types would throw ClassCastException here. Nothing is cached, so
    // each call asks all nine g_2 fields again.
    return providesTapToAddCollectionHandler(module, (IsStripeTerminalSdkAvailable) isStripeTerminalSdkAvailableProvider.get(), (TapToAddConnectionManager) connectionManagerProvider.get(), (StripeRepository) stripeRepositoryProvider.get(), (PaymentConfiguration) paymentConfigurationProvider.get(), (TerminalWrapper) terminalWrapperProvider.get(), (TapToPayUxConfiguration) tapToPayUxConfigurationProvider.get(), (UserFacingLogger) userFacingLoggerProvider.get(), (ErrorReporter) errorReporterProvider.get(), (CreateCardPresentSetupIntentCallbackRetriever) createCardPresentSetupIntentCallbackRetrieverProvider.get());
  }

  /**
   * Each call makes a new factory and calls no g_2 yet; the work happens later, in get().
   */
  public static TapToAddModule_ProvidesTapToAddCollectionHandlerFactory create(
      TapToAddModule module,
      g_2 isStripeTerminalSdkAvailableProvider,
      g_2 connectionManagerProvider,
      g_2 stripeRepositoryProvider,
      g_2 paymentConfigurationProvider,
      g_2 terminalWrapperProvider,
      g_2 tapToPayUxConfigurationProvider,
      g_2 userFacingLoggerProvider,
      g_2 errorReporterProvider,
      g_2 createCardPresentSetupIntentCallbackRetrieverProvider) {
    return new TapToAddModule_ProvidesTapToAddCollectionHandlerFactory(module, isStripeTerminalSdkAvailableProvider, connectionManagerProvider, stripeRepositoryProvider, paymentConfigurationProvider, terminalWrapperProvider, tapToPayUxConfigurationProvider, userFacingLoggerProvider, errorReporterProvider, createCardPresentSetupIntentCallbackRetrieverProvider);
  }

  public static TapToAddCollectionHandler providesTapToAddCollectionHandler(TapToAddModule module,
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable,
      TapToAddConnectionManager connectionManager, StripeRepository stripeRepository,
      PaymentConfiguration paymentConfiguration, TerminalWrapper terminalWrapper,
      TapToPayUxConfiguration tapToPayUxConfiguration, UserFacingLogger userFacingLogger,
      ErrorReporter errorReporter,
      CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever) {
    // The module does all the construction; this method passes the nine arguments through
    // unchanged and in the same order.
    TapToAddCollectionHandler handler = module.providesTapToAddCollectionHandler(isStripeTerminalSdkAvailable, connectionManager, stripeRepository, paymentConfiguration, terminalWrapper, tapToPayUxConfiguration, userFacingLogger, errorReporter, createCardPresentSetupIntentCallbackRetriever);
    c_2.h(handler);
    return handler;
  }
}
