/*
 * Supplies EmbeddedAddPaymentMethodInteractorFactory instances from ten stored dependency
 * providers. They cover payment method metadata, selection and customer state, form helpers,
 * analytics, promotions and address autocomplete. create is the only way to build this factory,
 * because the constructor is private. Each get call resolves every provider exactly once, in
 * parameter order, and passes the values to newInstance, which calls the interactor factory's
 * constructor. Every call therefore yields a new object. The providers are the only state the
 * class holds, and nothing is cached between calls.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;

import coroutines.CoroutineScope;
import di.Factory;

public final class EmbeddedAddPaymentMethodInteractorFactory_Factory implements Factory<EmbeddedAddPaymentMethodInteractorFactory> {
  private final Factory<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final Factory<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  /**
   * Forwarded as the viewModelScope argument; the scope is whatever this provider returns, so its
   * lifetime and cancellation are governed by that scope, not by this class.
   */
  private final Factory<CoroutineScope> viewModelScopeProvider;

  /**
   * Typed as the SheetActivityStateHolder abstraction, so the interactor factory receives
   * whichever implementation this provider supplies.
   */
  private final Factory<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final Factory<TapToAddHelper> tapToAddHelperProvider;

  private final Factory<EventReporter> eventReporterProvider;

  private final Factory<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  /**
   * Supplies a factory rather than an interactor; the interactor factory receives the
   * AutocompleteAddressInteractor.Factory object itself.
   */
  private final Factory<AutocompleteAddressInteractor.Factory> autocompleteAddressInteractorFactoryProvider;

  /**
   * Only records the providers; no dependency is resolved while the factory is being built.
   */
  private EmbeddedAddPaymentMethodInteractorFactory_Factory(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Factory<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Factory<CoroutineScope> viewModelScopeProvider,
      Factory<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      Factory<TapToAddHelper> tapToAddHelperProvider,
      Factory<EventReporter> eventReporterProvider,
      Factory<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<AutocompleteAddressInteractor.Factory> autocompleteAddressInteractorFactoryProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.autocompleteAddressInteractorFactoryProvider = autocompleteAddressInteractorFactoryProvider;
  }

  @Override
  public EmbeddedAddPaymentMethodInteractorFactory get() {
    // Every provider is called once, left to right; a failure in one skips the remaining calls,
    // and no interactor factory is built.
    return newInstance(paymentMethodMetadataProvider.get(), embeddedSelectionHolderProvider.get(), embeddedFormHelperFactoryProvider.get(), viewModelScopeProvider.get(), sheetActivityStateHolderProvider.get(), tapToAddHelperProvider.get(), eventReporterProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), customerStateHolderProvider.get(), autocompleteAddressInteractorFactoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called on the returned
   * factory.
   */
  public static EmbeddedAddPaymentMethodInteractorFactory_Factory create(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Factory<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Factory<CoroutineScope> viewModelScopeProvider,
      Factory<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      Factory<TapToAddHelper> tapToAddHelperProvider,
      Factory<EventReporter> eventReporterProvider,
      Factory<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<AutocompleteAddressInteractor.Factory> autocompleteAddressInteractorFactoryProvider) {
    return new EmbeddedAddPaymentMethodInteractorFactory_Factory(paymentMethodMetadataProvider, embeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, sheetActivityStateHolderProvider, tapToAddHelperProvider, eventReporterProvider, paymentMethodMessagePromotionsHelperProvider, customerStateHolderProvider, autocompleteAddressInteractorFactoryProvider);
  }

  /**
   * Direct construction path with resolved values; get uses it, so a change to the interactor
   * factory's constructor means updating both this method and the argument list in get.
   */
  public static EmbeddedAddPaymentMethodInteractorFactory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, EmbeddedSelectionHolder embeddedSelectionHolder,
      EmbeddedFormHelperFactory embeddedFormHelperFactory, CoroutineScope viewModelScope,
      SheetActivityStateHolder sheetActivityStateHolder, TapToAddHelper tapToAddHelper,
      EventReporter eventReporter,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      CustomerStateHolder customerStateHolder,
      AutocompleteAddressInteractor.Factory autocompleteAddressInteractorFactory) {
    return new EmbeddedAddPaymentMethodInteractorFactory(paymentMethodMetadata, embeddedSelectionHolder, embeddedFormHelperFactory, viewModelScope, sheetActivityStateHolder, tapToAddHelper, eventReporter, paymentMethodMessagePromotionsHelper, customerStateHolder, autocompleteAddressInteractorFactory);
  }
}
