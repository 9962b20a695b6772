/*
 * Builds CheckoutController objects from eleven suppliers: a d0_2 value, the session repository,
 * tax region updater, state loader, controller state holder, sheet state holder, operation
 * coordinator, a CheckoutPresenterSubcomponent.Factory, a String, saved state and the analytics
 * performer. create stores the suppliers without reading them; get reads each exactly once and
 * passes the values, in constructor order, to newInstance, which runs the CheckoutController
 * constructor. Each get call yields a separate controller. Whether the dependencies themselves are
 * shared depends only on what the suppliers return.
 */
package com.stripe.android.checkout;

import com.stripe.android.checkout.injection.CheckoutPresenterSubcomponent;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import wt.g_2;

import yx.d0_2;

public final class CheckoutController_Factory implements g_2<CheckoutController> {
    private final g_2<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider;
    /**
     * Supplies the nested Factory type of CheckoutPresenterSubcomponent, not a subcomponent; the
     * controller receives the factory object itself.
     */
    private final g_2<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider;
    private final g_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider;
    private final g_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;
    private final g_2<CheckoutStateLoader> checkoutStateLoaderProvider;
    private final g_2<CheckoutOperationCoordinator> operationCoordinatorProvider;
    /**
     * The only String supplier in this class; in newInstance its value becomes the parameter str,
     * ninth in line.
     */
    private final g_2<String> paymentElementCallbackIdentifierProvider;
    private final g_2<CheckoutControllerSavedState> savedStateProvider;
    private final g_2<SheetStateHolder> sheetStateHolderProvider;
    private final g_2<CheckoutControllerStateHolder> stateHolderProvider;
    private final g_2<d0_2> viewModelScopeProvider;

    /**
     * The eleven parameters come in the same order as newInstance's; the fields are declared in a
     * different order, which does no harm because each assignment pairs names directly.
     */
    private CheckoutController_Factory(g_2<d0_2> viewModelScopeProvider, g_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider, g_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider, g_2<CheckoutStateLoader> checkoutStateLoaderProvider, g_2<CheckoutControllerStateHolder> stateHolderProvider, g_2<SheetStateHolder> sheetStateHolderProvider, g_2<CheckoutOperationCoordinator> operationCoordinatorProvider, g_2<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider, g_2<String> paymentElementCallbackIdentifierProvider, g_2<CheckoutControllerSavedState> savedStateProvider, g_2<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
        this.checkoutSessionTaxRegionUpdaterProvider = checkoutSessionTaxRegionUpdaterProvider;
        this.checkoutStateLoaderProvider = checkoutStateLoaderProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.sheetStateHolderProvider = sheetStateHolderProvider;
        this.operationCoordinatorProvider = operationCoordinatorProvider;
        this.checkoutPresenterSubcomponentFactoryProvider = checkoutPresenterSubcomponentFactoryProvider;
        this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
        this.savedStateProvider = savedStateProvider;
        this.checkoutAnalyticsPerformerProvider = checkoutAnalyticsPerformerProvider;
    }

    public static CheckoutController_Factory create(g_2<d0_2> viewModelScopeProvider, g_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider, g_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider, g_2<CheckoutStateLoader> checkoutStateLoaderProvider, g_2<CheckoutControllerStateHolder> stateHolderProvider, g_2<SheetStateHolder> sheetStateHolderProvider, g_2<CheckoutOperationCoordinator> operationCoordinatorProvider, g_2<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider, g_2<String> paymentElementCallbackIdentifierProvider, g_2<CheckoutControllerSavedState> savedStateProvider, g_2<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider) {
        return new CheckoutController_Factory(viewModelScopeProvider, checkoutSessionRepositoryProvider, checkoutSessionTaxRegionUpdaterProvider, checkoutStateLoaderProvider, stateHolderProvider, sheetStateHolderProvider, operationCoordinatorProvider, checkoutPresenterSubcomponentFactoryProvider, paymentElementCallbackIdentifierProvider, savedStateProvider, checkoutAnalyticsPerformerProvider);
    }

    /**
     * The first argument is the d0_2 value and the last is the analytics performer; get must pass
     * values in exactly this sequence, so any change to the constructor's parameter list has to be
     * mirrored here and in get.
     */
    public static CheckoutController newInstance(d0_2 coroutineScope, CheckoutSessionRepository checkoutSessionRepository, CheckoutSessionTaxRegionUpdater checkoutSessionTaxRegionUpdater, CheckoutStateLoader checkoutStateLoader, CheckoutControllerStateHolder checkoutControllerStateHolder, SheetStateHolder sheetStateHolder, CheckoutOperationCoordinator checkoutOperationCoordinator, CheckoutPresenterSubcomponent.Factory factory, String str, CheckoutControllerSavedState checkoutControllerSavedState, CheckoutAnalyticsPerformer checkoutAnalyticsPerformer) {
        return new CheckoutController(coroutineScope, checkoutSessionRepository, checkoutSessionTaxRegionUpdater, checkoutStateLoader, checkoutControllerStateHolder, sheetStateHolder, checkoutOperationCoordinator, factory, str, checkoutControllerSavedState, checkoutAnalyticsPerformer);
    }

    @Override
    public CheckoutController get() {
        // For example, if the repository supplier throws, the tax region updater, the state loader
        // and the eight suppliers after them are never called. Java evaluates arguments left to
        // right and abandons the call at the first exception, so no controller is built.
        return newInstance(this.viewModelScopeProvider.get(), this.checkoutSessionRepositoryProvider.get(), this.checkoutSessionTaxRegionUpdaterProvider.get(), this.checkoutStateLoaderProvider.get(), this.stateHolderProvider.get(), this.sheetStateHolderProvider.get(), this.operationCoordinatorProvider.get(), this.checkoutPresenterSubcomponentFactoryProvider.get(), this.paymentElementCallbackIdentifierProvider.get(), this.savedStateProvider.get(), this.checkoutAnalyticsPerformerProvider.get());
    }
}
