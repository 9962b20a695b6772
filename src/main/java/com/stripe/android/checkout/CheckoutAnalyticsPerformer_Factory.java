/*
 * Builds CheckoutAnalyticsPerformer objects from suppliers of a ConfirmationHandler, an
 * EventReporter and a SavedStateHandle. create stores the suppliers; get pulls one value from each
 * and passes them to newInstance, which calls the constructor. Each get call produces a fresh
 * performer.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import wt.g_2;

public final class CheckoutAnalyticsPerformer_Factory implements g_2<CheckoutAnalyticsPerformer> {
    private final g_2<ConfirmationHandler> confirmationHandlerProvider;
    private final g_2<EventReporter> eventReporterProvider;
    private final g_2<SavedStateHandle> savedStateHandleProvider;

    /**
     * Stores the suppliers without calling them, so no dependency is resolved until get runs.
     */
    private CheckoutAnalyticsPerformer_Factory(g_2<ConfirmationHandler> confirmationHandlerProvider, g_2<EventReporter> eventReporterProvider, g_2<SavedStateHandle> savedStateHandleProvider) {
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static CheckoutAnalyticsPerformer_Factory create(g_2<ConfirmationHandler> confirmationHandlerProvider, g_2<EventReporter> eventReporterProvider, g_2<SavedStateHandle> savedStateHandleProvider) {
        return new CheckoutAnalyticsPerformer_Factory(confirmationHandlerProvider, eventReporterProvider, savedStateHandleProvider);
    }

    public static CheckoutAnalyticsPerformer newInstance(ConfirmationHandler confirmationHandler, EventReporter eventReporter, SavedStateHandle savedStateHandle) {
        return new CheckoutAnalyticsPerformer(confirmationHandler, eventReporter, savedStateHandle);
    }

    @Override
    public CheckoutAnalyticsPerformer get() {
        // The order here must stay confirmation handler, event reporter, saved state handle to
        // match newInstance; an exception from one supplier stops the later ones, and no performer
        // is built.
        return newInstance(this.confirmationHandlerProvider.get(), this.eventReporterProvider.get(), this.savedStateHandleProvider.get());
    }
}
