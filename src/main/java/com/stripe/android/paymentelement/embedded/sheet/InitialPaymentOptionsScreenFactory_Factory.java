/*
 * Builds an InitialPaymentOptionsScreenFactory from fifteen held objects, stored by create since
 * the constructor is private. Each get() call resolves fourteen of them through their own get()
 * and casts each result to its parameter type. It then passes all fifteen, in constructor order,
 * to newInstance, which calls the InitialPaymentOptionsScreenFactory constructor. A fresh screen
 * factory is built on every get(), and nothing here caches it; newInstance can also be called
 * directly with ready values.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.manage.EmbeddedManageScreenInteractorFactory;
import com.stripe.android.paymentelement.embedded.manage.EmbeddedUpdateScreenInteractorFactory;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

public final class InitialPaymentOptionsScreenFactory_Factory implements wt.g_2 {
  private final wt.g_2 paymentMethodMetadataProvider;

  private final wt.g_2 customerStateHolderProvider;

  private final wt.g_2 selectionHolderProvider;

  private final wt.g_2 eventReporterProvider;

  /**
   * This is the one held object never resolved here, so the navigator is obtained, if at all, by
   * the receiving screen factory rather than when this get() runs.
   */
  private final wt.g_2 embeddedNavigatorProvider;

  private final wt.g_2 embeddedFormHelperFactoryProvider;

  /**
   * Its get() result is cast to yx.d0_2, the type newInstance declares for its viewModelScope
   * parameter.
   */
  private final wt.g_2 viewModelScopeProvider;

  private final wt.g_2 manageInteractorFactoryProvider;

  private final wt.g_2 updateScreenInteractorFactoryProvider;

  private final wt.g_2 paymentMethodMessagePromotionsHelperProvider;

  private final wt.g_2 sheetActivityStateHolderProvider;

  private final wt.g_2 formScreenFactoryProvider;

  private final wt.g_2 linkAccountHolderProvider;

  private final wt.g_2 addPaymentMethodInteractorFactoryProvider;

  private final wt.g_2 continueCoordinatorProvider;

  /**
   * Stores the fifteen objects without checks. A null one surfaces only in get(), where calling
   * get() on it throws NullPointerException. The exception is the navigator, whose null would pass
   * straight on to newInstance.
   */
  private InitialPaymentOptionsScreenFactory_Factory(
      wt.g_2 paymentMethodMetadataProvider,
      wt.g_2 customerStateHolderProvider,
      wt.g_2 selectionHolderProvider,
      wt.g_2 eventReporterProvider,
      wt.g_2 embeddedNavigatorProvider,
      wt.g_2 embeddedFormHelperFactoryProvider,
      wt.g_2 viewModelScopeProvider,
      wt.g_2 manageInteractorFactoryProvider,
      wt.g_2 updateScreenInteractorFactoryProvider,
      wt.g_2 paymentMethodMessagePromotionsHelperProvider,
      wt.g_2 sheetActivityStateHolderProvider,
      wt.g_2 formScreenFactoryProvider,
      wt.g_2 linkAccountHolderProvider,
      wt.g_2 addPaymentMethodInteractorFactoryProvider,
      wt.g_2 continueCoordinatorProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.manageInteractorFactoryProvider = manageInteractorFactoryProvider;
    this.updateScreenInteractorFactoryProvider = updateScreenInteractorFactoryProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.formScreenFactoryProvider = formScreenFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.addPaymentMethodInteractorFactoryProvider = addPaymentMethodInteractorFactoryProvider;
    this.continueCoordinatorProvider = continueCoordinatorProvider;
  }

  /**
   * Resolution runs in argument order, from paymentMethodMetadata to continueCoordinator. If one
   * get() throws or a cast fails, the later objects are never asked and no screen factory is
   * built. Each call asks every object again, so objects that hand out new values yield a
   * differently wired screen factory each time.
   */
  @Override
  public InitialPaymentOptionsScreenFactory get() {
    // The navigator is handed over as its provider, not as a resolved instance.
    return newInstance((PaymentMethodMetadata) paymentMethodMetadataProvider.get(), (CustomerStateHolder) customerStateHolderProvider.get(), (EmbeddedSelectionHolder) selectionHolderProvider.get(), (EventReporter) eventReporterProvider.get(), embeddedNavigatorProvider, (EmbeddedFormHelperFactory) embeddedFormHelperFactoryProvider.get(), (yx.d0_2) viewModelScopeProvider.get(), (EmbeddedManageScreenInteractorFactory) manageInteractorFactoryProvider.get(), (EmbeddedUpdateScreenInteractorFactory) updateScreenInteractorFactoryProvider.get(), (PaymentMethodMessagePromotionsHelper) paymentMethodMessagePromotionsHelperProvider.get(), (SheetActivityStateHolder) sheetActivityStateHolderProvider.get(), (EmbeddedFormScreenFactory) formScreenFactoryProvider.get(), (LinkAccountHolder) linkAccountHolderProvider.get(), (EmbeddedAddPaymentMethodInteractorFactory) addPaymentMethodInteractorFactoryProvider.get(), (SheetActivityContinueCoordinator) continueCoordinatorProvider.get());
  }

  /**
   * Argument order must match the constructor and newInstance. All fifteen share one declared
   * type, so a swapped pair compiles and fails only at the casts in get(), or, for the navigator
   * slot, not at all here.
   */
  public static InitialPaymentOptionsScreenFactory_Factory create(
      wt.g_2 paymentMethodMetadataProvider,
      wt.g_2 customerStateHolderProvider,
      wt.g_2 selectionHolderProvider,
      wt.g_2 eventReporterProvider,
      wt.g_2 embeddedNavigatorProvider,
      wt.g_2 embeddedFormHelperFactoryProvider,
      wt.g_2 viewModelScopeProvider,
      wt.g_2 manageInteractorFactoryProvider,
      wt.g_2 updateScreenInteractorFactoryProvider,
      wt.g_2 paymentMethodMessagePromotionsHelperProvider,
      wt.g_2 sheetActivityStateHolderProvider,
      wt.g_2 formScreenFactoryProvider,
      wt.g_2 linkAccountHolderProvider,
      wt.g_2 addPaymentMethodInteractorFactoryProvider,
      wt.g_2 continueCoordinatorProvider) {
    return new InitialPaymentOptionsScreenFactory_Factory(paymentMethodMetadataProvider, customerStateHolderProvider, selectionHolderProvider, eventReporterProvider, embeddedNavigatorProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, manageInteractorFactoryProvider, updateScreenInteractorFactoryProvider, paymentMethodMessagePromotionsHelperProvider, sheetActivityStateHolderProvider, formScreenFactoryProvider, linkAccountHolderProvider, addPaymentMethodInteractorFactoryProvider, continueCoordinatorProvider);
  }

  /**
   * Passes its fifteen arguments straight to the constructor in the same order with no checks, so
   * the screen factory can be built from ready values without going through get().
   */
  public static InitialPaymentOptionsScreenFactory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, CustomerStateHolder customerStateHolder,
      EmbeddedSelectionHolder selectionHolder, EventReporter eventReporter,
      pv.a_2 embeddedNavigator, EmbeddedFormHelperFactory embeddedFormHelperFactory,
      yx.d0_2 viewModelScope,
      EmbeddedManageScreenInteractorFactory manageInteractorFactory,
      EmbeddedUpdateScreenInteractorFactory updateScreenInteractorFactory,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      SheetActivityStateHolder sheetActivityStateHolder,
      EmbeddedFormScreenFactory formScreenFactory, LinkAccountHolder linkAccountHolder,
      EmbeddedAddPaymentMethodInteractorFactory addPaymentMethodInteractorFactory,
      SheetActivityContinueCoordinator continueCoordinator) {
    return new InitialPaymentOptionsScreenFactory(paymentMethodMetadata, customerStateHolder, selectionHolder, eventReporter, embeddedNavigator, embeddedFormHelperFactory, viewModelScope, manageInteractorFactory, updateScreenInteractorFactory, paymentMethodMessagePromotionsHelper, sheetActivityStateHolder, formScreenFactory, linkAccountHolder, addPaymentMethodInteractorFactory, continueCoordinator);
  }
}
