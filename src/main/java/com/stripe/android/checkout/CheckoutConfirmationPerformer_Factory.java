/*
 * Assembles a CheckoutConfirmationPerformer from seven suppliers: a ConfirmationHandler, the
 * CheckoutControllerStateHolder, a CheckoutOperationCoordinator, a CheckoutAnalyticsPerformer, a
 * CheckoutCommonConfigurationFactory, an Integer and a d0_2 value. create stores them, and get
 * reads each one once, in the constructor's parameter order, and hands the results to newInstance.
 * Each get call builds a new performer.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import wt.g_2;

import yx.d0_2;

public final class CheckoutConfirmationPerformer_Factory implements g_2<CheckoutConfirmationPerformer> {
    private final g_2<CheckoutAnalyticsPerformer> analyticsPerformerProvider;
    private final g_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider;
    private final g_2<ConfirmationHandler> confirmationHandlerProvider;
    private final g_2<CheckoutOperationCoordinator> operationCoordinatorProvider;
    private final g_2<CheckoutControllerStateHolder> stateHolderProvider;
    /**
     * Holds a boxed Integer that reaches the constructor as an Integer; this class never unboxes
     * it, so a null from the supplier would be passed along unchanged.
     */
    private final g_2<Integer> statusBarColorProvider;
    private final g_2<d0_2> viewModelScopeProvider;

    /**
     * Parameters arrive in constructor order, not field declaration order; each assignment pairs a
     * field with the parameter of the same name, so reordering the field list changes nothing.
     */
    private CheckoutConfirmationPerformer_Factory(g_2<ConfirmationHandler> confirmationHandlerProvider, g_2<CheckoutControllerStateHolder> stateHolderProvider, g_2<CheckoutOperationCoordinator> operationCoordinatorProvider, g_2<CheckoutAnalyticsPerformer> analyticsPerformerProvider, g_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider, g_2<Integer> statusBarColorProvider, g_2<d0_2> viewModelScopeProvider) {
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.operationCoordinatorProvider = operationCoordinatorProvider;
        this.analyticsPerformerProvider = analyticsPerformerProvider;
        this.commonConfigurationFactoryProvider = commonConfigurationFactoryProvider;
        this.statusBarColorProvider = statusBarColorProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static CheckoutConfirmationPerformer_Factory create(g_2<ConfirmationHandler> confirmationHandlerProvider, g_2<CheckoutControllerStateHolder> stateHolderProvider, g_2<CheckoutOperationCoordinator> operationCoordinatorProvider, g_2<CheckoutAnalyticsPerformer> analyticsPerformerProvider, g_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider, g_2<Integer> statusBarColorProvider, g_2<d0_2> viewModelScopeProvider) {
        return new CheckoutConfirmationPerformer_Factory(confirmationHandlerProvider, stateHolderProvider, operationCoordinatorProvider, analyticsPerformerProvider, commonConfigurationFactoryProvider, statusBarColorProvider, viewModelScopeProvider);
    }

    /**
     * Lets a caller that already holds resolved values build a performer without suppliers; this
     * argument order is the only contract between this method and get.
     */
    public static CheckoutConfirmationPerformer newInstance(ConfirmationHandler confirmationHandler, CheckoutControllerStateHolder checkoutControllerStateHolder, CheckoutOperationCoordinator checkoutOperationCoordinator, CheckoutAnalyticsPerformer checkoutAnalyticsPerformer, CheckoutCommonConfigurationFactory checkoutCommonConfigurationFactory, Integer num, d0_2 coroutineScope) {
        return new CheckoutConfirmationPerformer(confirmationHandler, checkoutControllerStateHolder, checkoutOperationCoordinator, checkoutAnalyticsPerformer, checkoutCommonConfigurationFactory, num, coroutineScope);
    }

    @Override
    public CheckoutConfirmationPerformer get() {
        // Java evaluates these arguments left to right, so if one supplier throws, the later ones
        // are not called and no performer is built.
        return newInstance(this.confirmationHandlerProvider.get(), this.stateHolderProvider.get(), this.operationCoordinatorProvider.get(), this.analyticsPerformerProvider.get(), this.commonConfigurationFactoryProvider.get(), this.statusBarColorProvider.get(), this.viewModelScopeProvider.get());
    }
}
