/*
 * Supplies a SavedPaymentMethodConfirmInteractor.Factory for the embedded activity by passing five
 * dependencies to EmbeddedActivityModule.Companion. These are a d0_2 coroutine scope, payment
 * method metadata, a SheetActivityStateHolder, a LinkAccountHolder and a
 * SavedPaymentMethodLinkFormHelper. create() stores the five suppliers, and get() reads all of
 * them on each call and forwards them. The static method serves callers that already hold the
 * values. Nothing is cached here, so any state shared between the factories built comes from what
 * the suppliers return.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

public final class EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory implements g_2 {
  private final g_2 coroutineScopeProvider;

  private final g_2 paymentMethodMetadataProvider;

  private final g_2 sheetActivityStateHolderProvider;

  private final g_2 linkAccountHolderProvider;

  private final g_2 savedPaymentMethodLinkFormHelperProvider;

  /**
   * Private; create() is the single entry point and keeps the argument order that get() reads
   * back.
   */
  private EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(
      g_2 coroutineScopeProvider,
      g_2 paymentMethodMetadataProvider,
      g_2 sheetActivityStateHolderProvider,
      g_2 linkAccountHolderProvider,
      g_2 savedPaymentMethodLinkFormHelperProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory create(
      g_2 coroutineScopeProvider,
      g_2 paymentMethodMetadataProvider,
      g_2 sheetActivityStateHolderProvider,
      g_2 linkAccountHolderProvider,
      g_2 savedPaymentMethodLinkFormHelperProvider) {
    return new EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(coroutineScopeProvider, paymentMethodMetadataProvider, sheetActivityStateHolderProvider, linkAccountHolderProvider, savedPaymentMethodLinkFormHelperProvider);
  }

  /**
   * The parameter names sheetStateHolder and formHelper differ from the field names, but the
   * positions match the suppliers one for one. Keep this order in step with the module method.
   */
  public static SavedPaymentMethodConfirmInteractor.Factory provideSavedPaymentMethodConfirmInteractorFactory(
      d0_2 coroutineScope, PaymentMethodMetadata paymentMethodMetadata,
      SheetActivityStateHolder sheetStateHolder, LinkAccountHolder linkAccountHolder,
      SavedPaymentMethodLinkFormHelper formHelper) {
    SavedPaymentMethodConfirmInteractor.Factory factory = EmbeddedActivityModule.Companion.provideSavedPaymentMethodConfirmInteractorFactory(coroutineScope, paymentMethodMetadata, sheetStateHolder, linkAccountHolder, formHelper);
    c_2.h(factory);
    return factory;
  }

  @Override
  public SavedPaymentMethodConfirmInteractor.Factory get() {
    // Each supplier is read once per call. A supplier passed to create() in the wrong position is
    // detected only here, as a ClassCastException.
    return provideSavedPaymentMethodConfirmInteractorFactory((d0_2) coroutineScopeProvider.get(), (PaymentMethodMetadata) paymentMethodMetadataProvider.get(), (SheetActivityStateHolder) sheetActivityStateHolderProvider.get(), (LinkAccountHolder) linkAccountHolderProvider.get(), (SavedPaymentMethodLinkFormHelper) savedPaymentMethodLinkFormHelperProvider.get());
  }
}
