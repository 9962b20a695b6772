/*
 * Builds CheckoutPresenterInitializer objects for Dagger from six dependency providers. create
 * wraps the providers in a factory. Each later get call asks every provider for a value and passes
 * the results to newInstance, which calls the initializer's constructor. The constructor only
 * stores the providers, so nothing is resolved until get runs. Whether two initializers share a
 * dependency depends on the providers passed in, not on this class.
 */
package com.stripe.android.checkout;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.content.EmbeddedSheetLauncher;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;

import dagger.internal.Factory;

public final class CheckoutPresenterInitializer_Factory implements Factory<CheckoutPresenterInitializer> {
  private final Factory<ConfirmationHandler> confirmationHandlerProvider;

  private final Factory<ActivityResultCaller> activityResultCallerProvider;

  private final Factory<LifecycleOwner> lifecycleOwnerProvider;

  private final Factory<EmbeddedSheetLauncher> sheetLauncherProvider;

  private final Factory<SheetStateHolder> sheetStateHolderProvider;

  private final Factory<CheckoutControllerStateHolder> stateHolderProvider;

  /**
   * Private, so instances come only from create; it stores the providers without calling any of
   * them.
   */
  private CheckoutPresenterInitializer_Factory(Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<ActivityResultCaller> activityResultCallerProvider,
      Factory<LifecycleOwner> lifecycleOwnerProvider,
      Factory<EmbeddedSheetLauncher> sheetLauncherProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider,
      Factory<CheckoutControllerStateHolder> stateHolderProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.sheetLauncherProvider = sheetLauncherProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public CheckoutPresenterInitializer get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order,
    // and a provider that throws stops the initializer from being built. Each call yields a new
    // initializer even when the dependencies it receives are shared.
    return newInstance(confirmationHandlerProvider.get(), activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), sheetLauncherProvider.get(), sheetStateHolderProvider.get(), stateHolderProvider.get());
  }

  public static CheckoutPresenterInitializer_Factory create(
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<ActivityResultCaller> activityResultCallerProvider,
      Factory<LifecycleOwner> lifecycleOwnerProvider,
      Factory<EmbeddedSheetLauncher> sheetLauncherProvider,
      Factory<SheetStateHolder> sheetStateHolderProvider,
      Factory<CheckoutControllerStateHolder> stateHolderProvider) {
    return new CheckoutPresenterInitializer_Factory(confirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider, sheetLauncherProvider, sheetStateHolderProvider, stateHolderProvider);
  }

  /**
   * Takes resolved instances instead of providers, for callers that already hold them. The values
   * are passed by position, so their order must match the initializer constructor.
   */
  public static CheckoutPresenterInitializer newInstance(
      ConfirmationHandler confirmationHandler, ActivityResultCaller activityResultCaller,
      LifecycleOwner lifecycleOwner, EmbeddedSheetLauncher sheetLauncher,
      SheetStateHolder sheetStateHolder, CheckoutControllerStateHolder stateHolder) {
    return new CheckoutPresenterInitializer(confirmationHandler, activityResultCaller, lifecycleOwner, sheetLauncher, sheetStateHolder, stateHolder);
  }
}
