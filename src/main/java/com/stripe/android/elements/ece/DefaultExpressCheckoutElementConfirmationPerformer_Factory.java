/*
 * Assembles a DefaultExpressCheckoutElementConfirmationPerformer from eight providers covering
 * checkout state, confirmation handling, operation coordination, analytics, shared configuration,
 * error reporting, a status bar colour and a coroutine scope. create only stores the providers.
 * Each get call queries all eight once and passes the results by position to newInstance, which
 * calls the constructor. Nothing but the providers is kept, so the factory can hand out any number
 * of performers.
 */
package com.stripe.android.elements.ece;

import com.stripe.android.checkout.CheckoutAnalyticsPerformer;
import com.stripe.android.checkout.CheckoutCommonConfigurationFactory;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CheckoutOperationCoordinator;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import wt.Factory;

import yx.CoroutineScope;

public final class DefaultExpressCheckoutElementConfirmationPerformer_Factory implements Factory {
    private final Factory analyticsPerformerProvider;
    private final Factory commonConfigurationFactoryProvider;
    private final Factory confirmationHandlerProvider;
    private final Factory errorReporterProvider;
    private final Factory operationCoordinatorProvider;

    private final Factory stateHolderProvider;

    /**
     * Yields a boxed Integer, not an int, so the value reaches the constructor as given, null
     * included, with no unboxing step in this class.
     */
    private final Factory statusBarColorProvider;

    private final Factory viewModelScopeProvider;

    /**
     * Parameters follow constructor order rather than field declaration order. If two providers
     * are swapped, nothing fails here; the error only appears later as a ClassCastException at the
     * casts in get.
     */
    private DefaultExpressCheckoutElementConfirmationPerformer_Factory(Factory stateHolderProvider, Factory confirmationHandlerProvider, Factory operationCoordinatorProvider, Factory analyticsPerformerProvider, Factory commonConfigurationFactoryProvider, Factory errorReporterProvider, Factory statusBarColorProvider, Factory viewModelScopeProvider) {
        this.stateHolderProvider = stateHolderProvider;
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.operationCoordinatorProvider = operationCoordinatorProvider;
        this.analyticsPerformerProvider = analyticsPerformerProvider;
        this.commonConfigurationFactoryProvider = commonConfigurationFactoryProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.statusBarColorProvider = statusBarColorProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static DefaultExpressCheckoutElementConfirmationPerformer_Factory create(Factory stateHolderProvider, Factory confirmationHandlerProvider, Factory operationCoordinatorProvider, Factory analyticsPerformerProvider, Factory commonConfigurationFactoryProvider, Factory errorReporterProvider, Factory statusBarColorProvider, Factory viewModelScopeProvider) {
        return new DefaultExpressCheckoutElementConfirmationPerformer_Factory(stateHolderProvider, confirmationHandlerProvider, operationCoordinatorProvider, analyticsPerformerProvider, commonConfigurationFactoryProvider, errorReporterProvider, statusBarColorProvider, viewModelScopeProvider);
    }

    /**
     * Takes already-resolved dependencies in the same order as create, so a performer can be built
     * without any providers.
     */
    public static DefaultExpressCheckoutElementConfirmationPerformer newInstance(CheckoutControllerStateHolder checkoutControllerStateHolder, ConfirmationHandler confirmationHandler, CheckoutOperationCoordinator checkoutOperationCoordinator, CheckoutAnalyticsPerformer checkoutAnalyticsPerformer, CheckoutCommonConfigurationFactory checkoutCommonConfigurationFactory, ErrorReporter errorReporter, Integer num, CoroutineScope coroutineScope) {
        return new DefaultExpressCheckoutElementConfirmationPerformer(checkoutControllerStateHolder, confirmationHandler, checkoutOperationCoordinator, checkoutAnalyticsPerformer, checkoutCommonConfigurationFactory, errorReporter, num, coroutineScope);
    }

    @Override
    public DefaultExpressCheckoutElementConfirmationPerformer get() {
        // Java evaluates arguments left to right, so the providers are queried from stateHolder
        // through viewModelScope in that order. A provider returning the wrong type throws
        // ClassCastException before the constructor runs.
        return newInstance((CheckoutControllerStateHolder) this.stateHolderProvider.get(), (ConfirmationHandler) this.confirmationHandlerProvider.get(), (CheckoutOperationCoordinator) this.operationCoordinatorProvider.get(), (CheckoutAnalyticsPerformer) this.analyticsPerformerProvider.get(), (CheckoutCommonConfigurationFactory) this.commonConfigurationFactoryProvider.get(), (ErrorReporter) this.errorReporterProvider.get(), (Integer) this.statusBarColorProvider.get(), (CoroutineScope) this.viewModelScopeProvider.get());
    }
}
