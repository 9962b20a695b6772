/*
 * Builds CheckoutGooglePayPaymentDataUpdateCallback objects from six suppliers: an Android
 * Context, the CheckoutSessionTaxRegionUpdater, the CheckoutControllerStateHolder, an address
 * builder, a mapper and an ErrorReporter. create stores the suppliers; get asks each for one
 * value, in constructor order, and newInstance builds the callback. Each get call produces a new
 * callback.
 */
package com.stripe.android.checkout;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import wt.g_2;

public final class CheckoutGooglePayPaymentDataUpdateCallback_Factory implements g_2<CheckoutGooglePayPaymentDataUpdateCallback> {
    private final g_2<CheckoutGooglePayPaymentDataUpdateAddressBuilder> addressBuilderProvider;
    /**
     * The Context supplier is read on each get, so the callback holds whatever Context it returned
     * at that moment; this class keeps no Context of its own.
     */
    private final g_2<Context> contextProvider;
    private final g_2<ErrorReporter> errorReporterProvider;
    private final g_2<CheckoutGooglePayPaymentDataUpdateMapper> mapperProvider;
    private final g_2<CheckoutControllerStateHolder> stateHolderProvider;
    private final g_2<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider;

    private CheckoutGooglePayPaymentDataUpdateCallback_Factory(g_2<Context> contextProvider, g_2<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider, g_2<CheckoutControllerStateHolder> stateHolderProvider, g_2<CheckoutGooglePayPaymentDataUpdateAddressBuilder> addressBuilderProvider, g_2<CheckoutGooglePayPaymentDataUpdateMapper> mapperProvider, g_2<ErrorReporter> errorReporterProvider) {
        this.contextProvider = contextProvider;
        this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.addressBuilderProvider = addressBuilderProvider;
        this.mapperProvider = mapperProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * The arguments run context, tax updater, state holder, address builder, mapper, error
     * reporter, the same order that newInstance and the constructor use.
     */
    public static CheckoutGooglePayPaymentDataUpdateCallback_Factory create(g_2<Context> contextProvider, g_2<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider, g_2<CheckoutControllerStateHolder> stateHolderProvider, g_2<CheckoutGooglePayPaymentDataUpdateAddressBuilder> addressBuilderProvider, g_2<CheckoutGooglePayPaymentDataUpdateMapper> mapperProvider, g_2<ErrorReporter> errorReporterProvider) {
        return new CheckoutGooglePayPaymentDataUpdateCallback_Factory(contextProvider, taxRegionUpdaterProvider, stateHolderProvider, addressBuilderProvider, mapperProvider, errorReporterProvider);
    }

    public static CheckoutGooglePayPaymentDataUpdateCallback newInstance(Context context, CheckoutSessionTaxRegionUpdater checkoutSessionTaxRegionUpdater, CheckoutControllerStateHolder checkoutControllerStateHolder, CheckoutGooglePayPaymentDataUpdateAddressBuilder checkoutGooglePayPaymentDataUpdateAddressBuilder, CheckoutGooglePayPaymentDataUpdateMapper checkoutGooglePayPaymentDataUpdateMapper, ErrorReporter errorReporter) {
        return new CheckoutGooglePayPaymentDataUpdateCallback(context, checkoutSessionTaxRegionUpdater, checkoutControllerStateHolder, checkoutGooglePayPaymentDataUpdateAddressBuilder, checkoutGooglePayPaymentDataUpdateMapper, errorReporter);
    }

    @Override
    public CheckoutGooglePayPaymentDataUpdateCallback get() {
        // If any supplier throws, left-to-right evaluation stops there, so the later suppliers are
        // not called and no callback is built.
        return newInstance(this.contextProvider.get(), this.taxRegionUpdaterProvider.get(), this.stateHolderProvider.get(), this.addressBuilderProvider.get(), this.mapperProvider.get(), this.errorReporterProvider.get());
    }
}
