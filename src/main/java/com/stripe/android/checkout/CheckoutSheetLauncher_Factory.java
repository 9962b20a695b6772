/*
 * Builds CheckoutSheetLauncher objects for Dagger from fourteen providers. They cover the activity
 * result caller, the lifecycle owner, the selection, customer and sheet state holders, error
 * reporting, session refresh, operation coordination, logging, a coroutine scope and a few plain
 * values. create stores the providers, and get resolves every one of them and hands the results to
 * newInstance, which passes them by position to the launcher constructor. Each get builds a new
 * launcher; whether launchers share holders depends on the providers supplied.
 */
package com.stripe.android.checkout;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.core.Logger;
import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import java.util.Set;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutSheetLauncher_Factory implements Factory<CheckoutSheetLauncher> {
  private final Factory<ActivityResultCaller> activityResultCallerProvider;

  private final Factory<LifecycleOwner> lifecycleOwnerProvider;

  private final Factory<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  private final Factory<SheetStateHolder> sheetStateHolderProvider;

  private final Factory<ErrorReporter> errorReporterProvider;

  private final Factory<CheckoutSessionRefresher> sessionRefresherProvider;

  private final Factory<CheckoutOperationCoordinator> operationCoordinatorProvider;

  private final Factory<Logger> loggerProvider;

  private final Factory<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the set that newInstance receives as productUsageTokens. The field and parameter
   * names differ, so match them by position.
   */
  private final Factory<Set<String>> productUsageProvider;

  /**
   * Its value reaches newInstance as a boxed Integer named paymentElementStatusBarColor, so this
   * factory does no unboxing of it.
   */
  private final Factory<Integer> statusBarColorProvider;

  /**
   * Supplies the string passed as paymentElementCallbackIdentifier. Like the other plain-valued
   * providers, it is read again on every get.
   */
  private final Factory<String> paymentElementCallbackIdentifierProvider;

  private final Factory<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider;

  /**
   * Private, so instances come only from create; it stores the fourteen providers and calls none
   * of them.
   */
  private CheckoutSheetLauncher_Factory(Factory<ActivityResultCaller> activityResultCallerProvider,
      Factory<LifecycleOwner> lifecycleOwnerProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider,
      Factory<ErrorReporter> errorReporterProvider,
      Factory<CheckoutSessionRefresher> sessionRefresherProvider,
      Factory<CheckoutOperationCoordinator> operationCoordinatorProvider, Factory<Logger> loggerProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<Set<String>> productUsageProvider, Factory<Integer> statusBarColorProvider,
      Factory<String> paymentElementCallbackIdentifierProvider,
      Factory<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider) {
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionRefresherProvider = sessionRefresherProvider;
    this.operationCoordinatorProvider = operationCoordinatorProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.productUsageProvider = productUsageProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.rowSelectionImmediateActionHandlerProvider = rowSelectionImmediateActionHandlerProvider;
  }

  @Override
  public CheckoutSheetLauncher get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order, and
    // a provider that throws stops the launcher from being built.
    return newInstance(activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), sheetStateHolderProvider.get(), errorReporterProvider.get(), sessionRefresherProvider.get(), operationCoordinatorProvider.get(), loggerProvider.get(), coroutineScopeProvider.get(), productUsageProvider.get(), statusBarColorProvider.get(), paymentElementCallbackIdentifierProvider.get(), rowSelectionImmediateActionHandlerProvider.get());
  }

  /**
   * Static entry point for building the factory; its parameter list mirrors the private
   * constructor one to one.
   */
  public static CheckoutSheetLauncher_Factory create(
      Factory<ActivityResultCaller> activityResultCallerProvider,
      Factory<LifecycleOwner> lifecycleOwnerProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider,
      Factory<ErrorReporter> errorReporterProvider,
      Factory<CheckoutSessionRefresher> sessionRefresherProvider,
      Factory<CheckoutOperationCoordinator> operationCoordinatorProvider,
      Factory<Logger> loggerProvider,
      Factory<CoroutineScope> coroutineScopeProvider, Factory<Set<String>> productUsageProvider,
      Factory<Integer> statusBarColorProvider,
      Factory<String> paymentElementCallbackIdentifierProvider,
      Factory<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider) {
    return new CheckoutSheetLauncher_Factory(activityResultCallerProvider, lifecycleOwnerProvider, selectionHolderProvider, customerStateHolderProvider, sheetStateHolderProvider, errorReporterProvider, sessionRefresherProvider, operationCoordinatorProvider, loggerProvider, coroutineScopeProvider, productUsageProvider, statusBarColorProvider, paymentElementCallbackIdentifierProvider, rowSelectionImmediateActionHandlerProvider);
  }

  /**
   * Takes already resolved values. productUsageTokens, paymentElementStatusBarColor and
   * paymentElementCallbackIdentifier are the values from productUsageProvider,
   * statusBarColorProvider and paymentElementCallbackIdentifierProvider.
   */
  public static CheckoutSheetLauncher newInstance(ActivityResultCaller activityResultCaller,
      LifecycleOwner lifecycleOwner, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder, SheetStateHolder sheetStateHolder,
      ErrorReporter errorReporter, CheckoutSessionRefresher sessionRefresher,
      CheckoutOperationCoordinator operationCoordinator,
      Logger logger, CoroutineScope coroutineScope,
      Set<String> productUsageTokens,
      Integer paymentElementStatusBarColor,
      String paymentElementCallbackIdentifier,
      EmbeddedRowSelectionImmediateActionHandler rowSelectionImmediateActionHandler) {
    return new CheckoutSheetLauncher(activityResultCaller, lifecycleOwner, selectionHolder, customerStateHolder, sheetStateHolder, errorReporter, sessionRefresher, operationCoordinator, logger, coroutineScope, productUsageTokens, paymentElementStatusBarColor, paymentElementCallbackIdentifier, rowSelectionImmediateActionHandler);
  }
}
