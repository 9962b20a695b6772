/*
 * Builds CheckoutControllerStateHolder objects from suppliers of a SavedStateHandle, an
 * ErrorReporter, a CheckoutPaymentOptionDisplayDataFactory and an
 * AvailableExpressButtonTypesFactory. create keeps the suppliers, get resolves them, and
 * newInstance runs the constructor. Every get call returns a new state holder, so if one holder is
 * to be shared, whoever hands out this factory must arrange it.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.elements.ece.AvailableExpressButtonTypesFactory;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import wt.g_2;

public final class CheckoutControllerStateHolder_Factory implements g_2<CheckoutControllerStateHolder> {
    private final g_2<AvailableExpressButtonTypesFactory> availableExpressButtonTypesFactoryProvider;
    private final g_2<ErrorReporter> errorReporterProvider;
    private final g_2<CheckoutPaymentOptionDisplayDataFactory> paymentOptionFactoryProvider;
    private final g_2<SavedStateHandle> savedStateHandleProvider;

    /**
     * Only stores the four suppliers; none is read until get, so creating the factory has no cost
     * tied to the dependencies.
     */
    private CheckoutControllerStateHolder_Factory(g_2<SavedStateHandle> savedStateHandleProvider, g_2<ErrorReporter> errorReporterProvider, g_2<CheckoutPaymentOptionDisplayDataFactory> paymentOptionFactoryProvider, g_2<AvailableExpressButtonTypesFactory> availableExpressButtonTypesFactoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.paymentOptionFactoryProvider = paymentOptionFactoryProvider;
        this.availableExpressButtonTypesFactoryProvider = availableExpressButtonTypesFactoryProvider;
    }

    public static CheckoutControllerStateHolder_Factory create(g_2<SavedStateHandle> savedStateHandleProvider, g_2<ErrorReporter> errorReporterProvider, g_2<CheckoutPaymentOptionDisplayDataFactory> paymentOptionFactoryProvider, g_2<AvailableExpressButtonTypesFactory> availableExpressButtonTypesFactoryProvider) {
        return new CheckoutControllerStateHolder_Factory(savedStateHandleProvider, errorReporterProvider, paymentOptionFactoryProvider, availableExpressButtonTypesFactoryProvider);
    }

    /**
     * The parameter order, saved state first and express button types last, is the order get
     * follows; changing one means changing the other.
     */
    public static CheckoutControllerStateHolder newInstance(SavedStateHandle savedStateHandle, ErrorReporter errorReporter, CheckoutPaymentOptionDisplayDataFactory checkoutPaymentOptionDisplayDataFactory, AvailableExpressButtonTypesFactory availableExpressButtonTypesFactory) {
        return new CheckoutControllerStateHolder(savedStateHandle, errorReporter, checkoutPaymentOptionDisplayDataFactory, availableExpressButtonTypesFactory);
    }

    @Override
    public CheckoutControllerStateHolder get() {
        // Each supplier is asked once per call, in Java's left-to-right argument order; an
        // exception from one stops the rest and no holder is built.
        return newInstance(this.savedStateHandleProvider.get(), this.errorReporterProvider.get(), this.paymentOptionFactoryProvider.get(), this.availableExpressButtonTypesFactoryProvider.get());
    }
}
