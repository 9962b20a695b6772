/*
 * Builds a DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory from eleven dependencies,
 * each reached through its own provider. create() is the only way to obtain this factory, since
 * the constructor is private, and it just stores the providers. Every get() resolves all eleven
 * and passes them by position to newInstance, which calls the constructor. The selection, customer
 * state, sheet state and Link account holders are passed as the resolved objects, so the built
 * factory works with whatever instances those providers return at that moment.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import inject.Factory;

import coroutines.CoroutineScope;

public final class DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory implements Factory<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory> {
  /**
   * Providers are held rather than values so that nothing is resolved until get() runs.
   * Constructing this factory only keeps references.
   */
  private final Factory<EventReporter> eventReporterProvider;

  private final Factory<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  private final Factory<ConfirmationHandler> confirmationHandlerProvider;

  private final Factory<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  private final Factory<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  private final Factory<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider;

  private final Factory<CoroutineScope> coroutineScopeProvider;

  private final Factory<SheetStateHolder> sheetStateHolderProvider;

  /**
   * The shown EmbeddedContentSavedPaymentMethodMutatorFactory_Factory can build this from nine
   * providers. Six of them have the same types as fields here: event reporter, selection holder,
   * customer state holder, Link account holder, coroutine scope and sheet state holder. Whether
   * both objects end up with the same instances depends on how those providers are wired.
   */
  private final Factory<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider;

  private final Factory<LinkAccountHolder> linkAccountHolderProvider;

  private DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(
      Factory<EventReporter> eventReporterProvider,
      Factory<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Factory<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider,
      Factory<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.rowSelectionImmediateActionHandlerProvider = rowSelectionImmediateActionHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.savedPaymentMethodMutatorFactoryProvider = savedPaymentMethodMutatorFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
  }

  @Override
  public DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory get() {
    // Resolves all eleven providers in parameter order on each call; if one throws, the later ones
    // are never asked and no interactor factory is built. Example: a failing
    // sheetStateHolderProvider leaves savedPaymentMethodMutatorFactoryProvider and
    // linkAccountHolderProvider untouched.
    return newInstance(eventReporterProvider.get(), embeddedFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), rowSelectionImmediateActionHandlerProvider.get(), coroutineScopeProvider.get(), sheetStateHolderProvider.get(), savedPaymentMethodMutatorFactoryProvider.get(), linkAccountHolderProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance. The compiler rejects
   * swapped arguments here because every provider has a distinct type argument.
   */
  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory create(
      Factory<EventReporter> eventReporterProvider,
      Factory<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Factory<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider,
      Factory<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider) {
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(eventReporterProvider, embeddedFormHelperFactoryProvider, confirmationHandlerProvider, selectionHolderProvider, customerStateHolderProvider, paymentMethodMessagePromotionsHelperProvider, rowSelectionImmediateActionHandlerProvider, coroutineScopeProvider, sheetStateHolderProvider, savedPaymentMethodMutatorFactoryProvider, linkAccountHolderProvider);
  }

  /**
   * Static, value-based entry point, so callers that already hold the eleven objects can build the
   * interactor factory without providers. No null check is made; the arguments go straight to the
   * constructor.
   */
  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory newInstance(
      EventReporter eventReporter, EmbeddedFormHelperFactory embeddedFormHelperFactory,
      ConfirmationHandler confirmationHandler, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      EmbeddedRowSelectionImmediateActionHandler rowSelectionImmediateActionHandler,
      CoroutineScope coroutineScope, SheetStateHolder sheetStateHolder,
      EmbeddedContentSavedPaymentMethodMutatorFactory savedPaymentMethodMutatorFactory,
      LinkAccountHolder linkAccountHolder) {
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory(eventReporter, embeddedFormHelperFactory, confirmationHandler, selectionHolder, customerStateHolder, paymentMethodMessagePromotionsHelper, rowSelectionImmediateActionHandler, coroutineScope, sheetStateHolder, savedPaymentMethodMutatorFactory, linkAccountHolder);
  }
}
