/*
 * Builds a DefaultExpressCheckoutElementEventReporter from an analytics request executor, a
 * request factory, a duration source and the checkout state holder. Each get call asks all four
 * stored providers for a value in constructor order and passes them to newInstance. Nothing else
 * is kept between calls.
 */
package com.stripe.android.elements.ece;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.utils.DurationProvider;

import wt.Factory;

public final class DefaultExpressCheckoutElementEventReporter_Factory implements Factory {
    private final Factory analyticsRequestExecutorProvider;
    private final Factory analyticsRequestFactoryProvider;
    /**
     * Although named like the dependency, this field is a Factory whose get yields the
     * DurationProvider, not the DurationProvider itself.
     */
    private final Factory durationProvider;

    private final Factory stateHolderProvider;

    private DefaultExpressCheckoutElementEventReporter_Factory(Factory analyticsRequestExecutorProvider, Factory analyticsRequestFactoryProvider, Factory durationProvider, Factory stateHolderProvider) {
        this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
        this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
        this.durationProvider = durationProvider;
        this.stateHolderProvider = stateHolderProvider;
    }

    public static DefaultExpressCheckoutElementEventReporter_Factory create(Factory analyticsRequestExecutorProvider, Factory analyticsRequestFactoryProvider, Factory durationProvider, Factory stateHolderProvider) {
        return new DefaultExpressCheckoutElementEventReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, durationProvider, stateHolderProvider);
    }

    /**
     * Static, so a reporter can be built directly from already-resolved dependencies.
     */
    public static DefaultExpressCheckoutElementEventReporter newInstance(AnalyticsRequestExecutor analyticsRequestExecutor, AnalyticsRequestFactory analyticsRequestFactory, DurationProvider durationProvider, CheckoutControllerStateHolder checkoutControllerStateHolder) {
        return new DefaultExpressCheckoutElementEventReporter(analyticsRequestExecutor, analyticsRequestFactory, durationProvider, checkoutControllerStateHolder);
    }

    @Override
    public DefaultExpressCheckoutElementEventReporter get() {
        // Arguments are evaluated left to right, so the executor provider is queried first and the
        // state holder provider last. Any mismatched type throws ClassCastException.
        return newInstance((AnalyticsRequestExecutor) this.analyticsRequestExecutorProvider.get(), (AnalyticsRequestFactory) this.analyticsRequestFactoryProvider.get(), (DurationProvider) this.durationProvider.get(), (CheckoutControllerStateHolder) this.stateHolderProvider.get());
    }
}
