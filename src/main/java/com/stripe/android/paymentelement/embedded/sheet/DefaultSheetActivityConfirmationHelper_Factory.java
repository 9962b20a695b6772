/*
 * Supplies DefaultSheetActivityConfirmationHelper instances by keeping nine dependency providers
 * and resolving them only when get is called. The constructor is private, so callers obtain the
 * factory through create. get then calls each provider once and passes the results to newInstance.
 * newInstance can also be used on its own when the dependencies are already in hand. The stored
 * providers are the only state, nothing is cached between calls, and each get call constructs a
 * new helper.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import coroutines.CoroutineScope;
import di.Factory;

public final class DefaultSheetActivityConfirmationHelper_Factory implements Factory<DefaultSheetActivityConfirmationHelper> {
  private final Factory<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Factory<ConfirmationHandler> confirmationHandlerProvider;

  private final Factory<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final Factory<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Factory<SheetActivityContinueCoordinator> continueCoordinatorProvider;

  private final Factory<OnClickOverrideDelegate> onClickDelegateProvider;

  private final Factory<EventReporter> eventReporterProvider;

  private final Factory<CoroutineScope> coroutineScopeProvider;

  /**
   * Provider of a boxed Integer; the value is passed as an Integer all the way to the helper
   * constructor, so no unboxing happens in this class.
   */
  private final Factory<Integer> statusBarColorProvider;

  /**
   * Only stores the providers; none of them is called until get runs, so building this factory
   * performs no dependency lookup.
   */
  private DefaultSheetActivityConfirmationHelper_Factory(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<EmbeddedPaymentElement.Configuration> configurationProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<SheetActivityContinueCoordinator> continueCoordinatorProvider,
      Factory<OnClickOverrideDelegate> onClickDelegateProvider,
      Factory<EventReporter> eventReporterProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<Integer> statusBarColorProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.configurationProvider = configurationProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.continueCoordinatorProvider = continueCoordinatorProvider;
    this.onClickDelegateProvider = onClickDelegateProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public DefaultSheetActivityConfirmationHelper get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order; if one throws, the later providers are not called and no helper is built.
    return newInstance(paymentMethodMetadataProvider.get(), confirmationHandlerProvider.get(), configurationProvider.get(), selectionHolderProvider.get(), continueCoordinatorProvider.get(), onClickDelegateProvider.get(), eventReporterProvider.get(), coroutineScopeProvider.get(), statusBarColorProvider.get());
  }

  /**
   * Sole public way to obtain this factory; it defers all dependency resolution to get.
   */
  public static DefaultSheetActivityConfirmationHelper_Factory create(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<EmbeddedPaymentElement.Configuration> configurationProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<SheetActivityContinueCoordinator> continueCoordinatorProvider,
      Factory<OnClickOverrideDelegate> onClickDelegateProvider,
      Factory<EventReporter> eventReporterProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<Integer> statusBarColorProvider) {
    return new DefaultSheetActivityConfirmationHelper_Factory(paymentMethodMetadataProvider, confirmationHandlerProvider, configurationProvider, selectionHolderProvider, continueCoordinatorProvider, onClickDelegateProvider, eventReporterProvider, coroutineScopeProvider, statusBarColorProvider);
  }

  /**
   * Builds the helper straight from already resolved values, bypassing the providers; get
   * delegates here, so both paths construct the helper the same way.
   */
  public static DefaultSheetActivityConfirmationHelper newInstance(
      PaymentMethodMetadata paymentMethodMetadata, ConfirmationHandler confirmationHandler,
      EmbeddedPaymentElement.Configuration configuration,
      EmbeddedSelectionHolder selectionHolder, SheetActivityContinueCoordinator continueCoordinator,
      OnClickOverrideDelegate onClickDelegate, EventReporter eventReporter,
      CoroutineScope coroutineScope, Integer statusBarColor) {
    return new DefaultSheetActivityConfirmationHelper(paymentMethodMetadata, confirmationHandler, configuration, selectionHolder, continueCoordinator, onClickDelegate, eventReporter, coroutineScope, statusBarColor);
  }
}
