/*
 * Builds CheckoutOperationCoordinator objects from suppliers of a ConfirmationHandler, a
 * SheetStateHolder, a CheckoutSessionRefresher, a Logger and a CheckoutController.ResultCallback.
 * create keeps the suppliers, and each get reads all five once and calls newInstance, which runs
 * the coordinator's constructor.
 */
package com.stripe.android.checkout;

import com.stripe.android.core.Logger;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;

import wt.g_2;

public final class CheckoutOperationCoordinator_Factory implements g_2<CheckoutOperationCoordinator> {
    private final g_2<ConfirmationHandler> confirmationHandlerProvider;
    private final g_2<Logger> loggerProvider;
    /**
     * Supplies a value of the nested CheckoutController.ResultCallback type, not a
     * CheckoutController; the coordinator receives only that callback.
     */
    private final g_2<CheckoutController.ResultCallback> resultCallbackProvider;
    private final g_2<CheckoutSessionRefresher> sessionRefresherProvider;
    private final g_2<SheetStateHolder> sheetStateHolderProvider;

    private CheckoutOperationCoordinator_Factory(g_2<ConfirmationHandler> confirmationHandlerProvider, g_2<SheetStateHolder> sheetStateHolderProvider, g_2<CheckoutSessionRefresher> sessionRefresherProvider, g_2<Logger> loggerProvider, g_2<CheckoutController.ResultCallback> resultCallbackProvider) {
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.sheetStateHolderProvider = sheetStateHolderProvider;
        this.sessionRefresherProvider = sessionRefresherProvider;
        this.loggerProvider = loggerProvider;
        this.resultCallbackProvider = resultCallbackProvider;
    }

    public static CheckoutOperationCoordinator_Factory create(g_2<ConfirmationHandler> confirmationHandlerProvider, g_2<SheetStateHolder> sheetStateHolderProvider, g_2<CheckoutSessionRefresher> sessionRefresherProvider, g_2<Logger> loggerProvider, g_2<CheckoutController.ResultCallback> resultCallbackProvider) {
        return new CheckoutOperationCoordinator_Factory(confirmationHandlerProvider, sheetStateHolderProvider, sessionRefresherProvider, loggerProvider, resultCallbackProvider);
    }

    /**
     * The parameters run confirmation handler, sheet state holder, refresher, logger, result
     * callback, and get follows the same order; keep the two in step when either changes.
     */
    public static CheckoutOperationCoordinator newInstance(ConfirmationHandler confirmationHandler, SheetStateHolder sheetStateHolder, CheckoutSessionRefresher checkoutSessionRefresher, Logger logger, CheckoutController.ResultCallback resultCallback) {
        return new CheckoutOperationCoordinator(confirmationHandler, sheetStateHolder, checkoutSessionRefresher, logger, resultCallback);
    }

    @Override
    public CheckoutOperationCoordinator get() {
        // Every get returns a new coordinator; whether its collaborators are shared with other
        // objects depends only on what the five suppliers return.
        return newInstance(this.confirmationHandlerProvider.get(), this.sheetStateHolderProvider.get(), this.sessionRefresherProvider.get(), this.loggerProvider.get(), this.resultCallbackProvider.get());
    }
}
