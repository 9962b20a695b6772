/*
 * Builds a DefaultExpressCheckoutElementInteractor from a Link account holder, the checkout state
 * holder, an androidx SavedStateHandle, an event reporter and a confirmation performer. create
 * stores five providers. Each get pulls one value from each provider in constructor order and
 * forwards them through newInstance to the constructor, so every call returns a new interactor.
 */
package com.stripe.android.elements.ece;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.link.account.LinkAccountHolder;

import wt.Factory;

public final class DefaultExpressCheckoutElementInteractor_Factory implements Factory {
    private final Factory eventReporterProvider;
    private final Factory expressCheckoutElementConfirmationPerformerProvider;
    private final Factory linkAccountHolderProvider;
    private final Factory savedStateHandleProvider;

    private final Factory stateHolderProvider;

    /**
     * The order here is account holder, state holder, saved state, reporter, performer. This
     * matches neither the field order nor alphabetical order, so create must receive providers in
     * exactly this order.
     */
    private DefaultExpressCheckoutElementInteractor_Factory(Factory linkAccountHolderProvider, Factory stateHolderProvider, Factory savedStateHandleProvider, Factory eventReporterProvider, Factory expressCheckoutElementConfirmationPerformerProvider) {
        this.linkAccountHolderProvider = linkAccountHolderProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.expressCheckoutElementConfirmationPerformerProvider = expressCheckoutElementConfirmationPerformerProvider;
    }

    public static DefaultExpressCheckoutElementInteractor_Factory create(Factory linkAccountHolderProvider, Factory stateHolderProvider, Factory savedStateHandleProvider, Factory eventReporterProvider, Factory expressCheckoutElementConfirmationPerformerProvider) {
        return new DefaultExpressCheckoutElementInteractor_Factory(linkAccountHolderProvider, stateHolderProvider, savedStateHandleProvider, eventReporterProvider, expressCheckoutElementConfirmationPerformerProvider);
    }

    /**
     * The reporter and performer are typed as ExpressCheckoutElementEventReporter and
     * ExpressCheckoutElementConfirmationPerformer rather than as specific classes, so any object
     * of those types is accepted.
     */
    public static DefaultExpressCheckoutElementInteractor newInstance(LinkAccountHolder linkAccountHolder, CheckoutControllerStateHolder checkoutControllerStateHolder, SavedStateHandle savedStateHandle, ExpressCheckoutElementEventReporter expressCheckoutElementEventReporter, ExpressCheckoutElementConfirmationPerformer expressCheckoutElementConfirmationPerformer) {
        return new DefaultExpressCheckoutElementInteractor(linkAccountHolder, checkoutControllerStateHolder, savedStateHandle, expressCheckoutElementEventReporter, expressCheckoutElementConfirmationPerformer);
    }

    @Override
    public DefaultExpressCheckoutElementInteractor get() {
        // Each provider's result is checked by its cast, so a provider of the wrong type fails
        // here with ClassCastException before construction.
        return newInstance((LinkAccountHolder) this.linkAccountHolderProvider.get(), (CheckoutControllerStateHolder) this.stateHolderProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (ExpressCheckoutElementEventReporter) this.eventReporterProvider.get(), (ExpressCheckoutElementConfirmationPerformer) this.expressCheckoutElementConfirmationPerformerProvider.get());
    }
}
