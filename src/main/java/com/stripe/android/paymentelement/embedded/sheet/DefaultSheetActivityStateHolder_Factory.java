/*
 * Supplies DefaultSheetActivityStateHolder instances from twelve stored providers, reached only
 * through create because the constructor is private. get resolves the first ten providers in
 * parameter order. It passes their values to newInstance together with the last two providers
 * themselves. Each get call therefore builds a new state holder with freshly resolved values for
 * ten dependencies. The navigator and the saved payment method confirm screen factory arrive as
 * the very provider objects held here. Apart from these providers, no state is kept between calls.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import coroutines.CoroutineScope;
import di.Factory;
import inject.AutocompleteState;

public final class DefaultSheetActivityStateHolder_Factory implements Factory<DefaultSheetActivityStateHolder> {
  private final Factory<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Factory<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Factory<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final Factory<OnClickOverrideDelegate> onClickDelegateProvider;

  private final Factory<EventReporter> eventReporterProvider;

  private final Factory<CoroutineScope> coroutineScopeProvider;

  private final Factory<ConfirmationHandler> confirmationHandlerProvider;

  private final Factory<TapToAddHelper> tapToAddHelperProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  private final Factory<EmbeddedLaunchMode> launchModeProvider;

  /**
   * Declared without a type argument, unlike the other fields; this class never calls it and only
   * passes it along.
   */
  private final Factory embeddedNavigatorProvider;

  /**
   * Treated the same way as the navigator provider: stored without a type argument and forwarded
   * from get without being called.
   */
  private final Factory savedPaymentMethodConfirmScreenFactoryProvider;

  /**
   * Stores all twelve providers without calling any of them, so building the factory triggers no
   * dependency lookup.
   */
  private DefaultSheetActivityStateHolder_Factory(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<EmbeddedPaymentElement.Configuration> configurationProvider,
      Factory<OnClickOverrideDelegate> onClickDelegateProvider,
      Factory<EventReporter> eventReporterProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<TapToAddHelper> tapToAddHelperProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<EmbeddedLaunchMode> launchModeProvider,
      Factory embeddedNavigatorProvider,
      Factory savedPaymentMethodConfirmScreenFactoryProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.configurationProvider = configurationProvider;
    this.onClickDelegateProvider = onClickDelegateProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.launchModeProvider = launchModeProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.savedPaymentMethodConfirmScreenFactoryProvider = savedPaymentMethodConfirmScreenFactoryProvider;
  }

  /**
   * Calls each of the ten typed providers once, left to right, so an exception from one stops
   * construction before the later ones run; the two untyped providers are not invoked by this
   * method at all.
   */
  @Override
  public DefaultSheetActivityStateHolder get() {
    // The last two dependencies are handed over as providers, not resolved here.
    return newInstance(paymentMethodMetadataProvider.get(), selectionHolderProvider.get(), configurationProvider.get(), onClickDelegateProvider.get(), eventReporterProvider.get(), coroutineScopeProvider.get(), confirmationHandlerProvider.get(), tapToAddHelperProvider.get(), customerStateHolderProvider.get(), launchModeProvider.get(), embeddedNavigatorProvider, savedPaymentMethodConfirmScreenFactoryProvider);
  }

  /**
   * Public way to obtain the factory; the parameters are positional and follow the same order as
   * the constructor and newInstance.
   */
  public static DefaultSheetActivityStateHolder_Factory create(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<EmbeddedPaymentElement.Configuration> configurationProvider,
      Factory<OnClickOverrideDelegate> onClickDelegateProvider,
      Factory<EventReporter> eventReporterProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<TapToAddHelper> tapToAddHelperProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<EmbeddedLaunchMode> launchModeProvider,
      Factory embeddedNavigatorProvider,
      Factory savedPaymentMethodConfirmScreenFactoryProvider) {
    return new DefaultSheetActivityStateHolder_Factory(paymentMethodMetadataProvider, selectionHolderProvider, configurationProvider, onClickDelegateProvider, eventReporterProvider, coroutineScopeProvider, confirmationHandlerProvider, tapToAddHelperProvider, customerStateHolderProvider, launchModeProvider, embeddedNavigatorProvider, savedPaymentMethodConfirmScreenFactoryProvider);
  }

  /**
   * Constructs the state holder directly; get delegates here, so a change to the holder's
   * constructor must be mirrored both in this method and in the argument list of get.
   */
  public static DefaultSheetActivityStateHolder newInstance(
      PaymentMethodMetadata paymentMethodMetadata, EmbeddedSelectionHolder selectionHolder,
      EmbeddedPaymentElement.Configuration configuration, OnClickOverrideDelegate onClickDelegate,
      EventReporter eventReporter, CoroutineScope coroutineScope,
      ConfirmationHandler confirmationHandler, TapToAddHelper tapToAddHelper,
      CustomerStateHolder customerStateHolder, EmbeddedLaunchMode launchMode,
      AutocompleteState embeddedNavigator,
      AutocompleteState savedPaymentMethodConfirmScreenFactory) {
    return new DefaultSheetActivityStateHolder(paymentMethodMetadata, selectionHolder, configuration, onClickDelegate, eventReporter, coroutineScope, confirmationHandler, tapToAddHelper, customerStateHolder, launchMode, embeddedNavigator, savedPaymentMethodConfirmScreenFactory);
  }
}
