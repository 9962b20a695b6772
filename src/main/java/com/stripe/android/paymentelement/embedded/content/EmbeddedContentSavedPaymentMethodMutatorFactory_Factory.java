/*
 * Builds an EmbeddedContentSavedPaymentMethodMutatorFactory from nine dependencies, each behind
 * its own provider. They are the event reporter, two coroutine contexts, the saved-payment-method
 * repository, the selection, customer state, Link account and sheet state holders, and a
 * CoroutineScope. create() wraps the providers in a new factory. get() resolves them all and
 * passes the values by position to newInstance, which calls the constructor with no null check.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.SavedPaymentMethodRepository;

import kotlin.coroutines.CoroutineContext;

import inject.Factory;

import coroutines.CoroutineScope;

public final class EmbeddedContentSavedPaymentMethodMutatorFactory_Factory implements Factory<EmbeddedContentSavedPaymentMethodMutatorFactory> {
  private final Factory<EventReporter> eventReporterProvider;

  /**
   * Two fields share the type Factory<CoroutineContext>, so only position tells the work context
   * from the UI context. Swapping them in create() or newInstance still compiles and hands each
   * context the other's role.
   */
  private final Factory<CoroutineContext> workContextProvider;

  private final Factory<CoroutineContext> uiContextProvider;

  private final Factory<SavedPaymentMethodRepository> savedPaymentMethodRepositoryProvider;

  private final Factory<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  private final Factory<LinkAccountHolder> linkAccountHolderProvider;

  private final Factory<CoroutineScope> coroutineScopeProvider;

  private final Factory<SheetStateHolder> sheetStateHolderProvider;

  private EmbeddedContentSavedPaymentMethodMutatorFactory_Factory(
      Factory<EventReporter> eventReporterProvider,
      Factory<CoroutineContext> workContextProvider,
      Factory<CoroutineContext> uiContextProvider,
      Factory<SavedPaymentMethodRepository> savedPaymentMethodRepositoryProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.workContextProvider = workContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.savedPaymentMethodRepositoryProvider = savedPaymentMethodRepositoryProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
  }

  @Override
  public EmbeddedContentSavedPaymentMethodMutatorFactory get() {
    // Resolves the nine providers left to right on each call, so the work context is always
    // fetched before the UI context. A provider that throws stops the call before the mutator
    // factory exists.
    return newInstance(eventReporterProvider.get(), workContextProvider.get(), uiContextProvider.get(), savedPaymentMethodRepositoryProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), coroutineScopeProvider.get(), sheetStateHolderProvider.get());
  }

  /**
   * Parameter order is the only thing that maps each provider to its field. Keep it in step with
   * the constructor and newInstance, above all for the two CoroutineContext providers.
   */
  public static EmbeddedContentSavedPaymentMethodMutatorFactory_Factory create(
      Factory<EventReporter> eventReporterProvider,
      Factory<CoroutineContext> workContextProvider,
      Factory<CoroutineContext> uiContextProvider,
      Factory<SavedPaymentMethodRepository> savedPaymentMethodRepositoryProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider) {
    return new EmbeddedContentSavedPaymentMethodMutatorFactory_Factory(eventReporterProvider, workContextProvider, uiContextProvider, savedPaymentMethodRepositoryProvider, selectionHolderProvider, customerStateHolderProvider, linkAccountHolderProvider, coroutineScopeProvider, sheetStateHolderProvider);
  }

  /**
   * Value-based twin of get(), so callers holding ready objects can build the mutator factory
   * directly. As in get(), the workContext and uiContext arguments are told apart only by
   * position.
   */
  public static EmbeddedContentSavedPaymentMethodMutatorFactory newInstance(
      EventReporter eventReporter, CoroutineContext workContext, CoroutineContext uiContext,
      SavedPaymentMethodRepository savedPaymentMethodRepository,
      EmbeddedSelectionHolder selectionHolder, CustomerStateHolder customerStateHolder,
      LinkAccountHolder linkAccountHolder, CoroutineScope coroutineScope,
      SheetStateHolder sheetStateHolder) {
    return new EmbeddedContentSavedPaymentMethodMutatorFactory(eventReporter, workContext, uiContext, savedPaymentMethodRepository, selectionHolder, customerStateHolder, linkAccountHolder, coroutineScope, sheetStateHolder);
  }
}
