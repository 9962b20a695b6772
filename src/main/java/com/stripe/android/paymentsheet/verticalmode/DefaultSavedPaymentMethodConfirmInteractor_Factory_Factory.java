/*
 * Builds the nested Factory of DefaultSavedPaymentMethodConfirmInteractor from five providers:
 * payment method metadata, a saved-payment-method Link form helper, a StateFlow of Boolean named
 * processing, a LinkAccountHolder and a coroutine scope. create stores the providers, and get
 * resolves every one of them at call time and passes the results to newInstance. newInstance calls
 * the nested Factory constructor with the values in the same order. The result is itself a
 * factory, so this class produces factories rather than interactors.
 */
package com.stripe.android.paymentsheet.verticalmode;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import app.flow2.StateFlow;

import inject.Factory;

import coroutines.CoroutineScope;

public final class DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory implements Factory<DefaultSavedPaymentMethodConfirmInteractor.Factory> {
  private final Factory<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Factory<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

  /**
   * The StateFlow object itself is passed through, so the nested Factory receives the flow and not
   * a snapshot of its current value.
   */
  private final Factory<StateFlow<Boolean>> processingProvider;

  private final Factory<LinkAccountHolder> linkAccountHolderProvider;

  private final Factory<CoroutineScope> coroutineScopeProvider;

  private DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      Factory<StateFlow<Boolean>> processingProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider,
      Factory<CoroutineScope> coroutineScopeProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
    this.processingProvider = processingProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DefaultSavedPaymentMethodConfirmInteractor.Factory get() {
    // Each provider is asked once per get, in the order of the constructor parameters, so five
    // lookups happen before the nested Factory is constructed.
    return newInstance(paymentMethodMetadataProvider.get(), savedPaymentMethodLinkFormHelperProvider.get(), processingProvider.get(), linkAccountHolderProvider.get(), coroutineScopeProvider.get());
  }

  public static DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory create(
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      Factory<StateFlow<Boolean>> processingProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider,
      Factory<CoroutineScope> coroutineScopeProvider) {
    return new DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory(paymentMethodMetadataProvider, savedPaymentMethodLinkFormHelperProvider, processingProvider, linkAccountHolderProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers that already hold all five values build the nested Factory directly, bypassing
   * the providers.
   */
  public static DefaultSavedPaymentMethodConfirmInteractor.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata,
      SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper,
      StateFlow<Boolean> processing, LinkAccountHolder linkAccountHolder,
      CoroutineScope coroutineScope) {
    return new DefaultSavedPaymentMethodConfirmInteractor.Factory(paymentMethodMetadata, savedPaymentMethodLinkFormHelper, processing, linkAccountHolder, coroutineScope);
  }
}
