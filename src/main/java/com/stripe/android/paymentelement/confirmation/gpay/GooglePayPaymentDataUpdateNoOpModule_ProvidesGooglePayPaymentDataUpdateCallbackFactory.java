/*
 * Exposes the GooglePayPaymentDataUpdateCallback built by a GooglePayPaymentDataUpdateNoOpModule
 * instance as an injectable factory. Unlike the companion-based factories, this one needs the
 * module object itself, which is stored at create time. Each get calls the module's
 * providesGooglePayPaymentDataUpdateCallback method again.
 */
package com.stripe.android.paymentelement.confirmation.gpay;

import com.stripe.android.googlepaylauncher.GooglePayPaymentDataUpdateCallback;

import inject.Factory;

public final class GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory implements Factory<GooglePayPaymentDataUpdateCallback> {
    private final GooglePayPaymentDataUpdateNoOpModule module;

    private GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory(GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModule) {
        this.module = googlePayPaymentDataUpdateNoOpModule;
    }

    public static GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory create(GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModule) {
        return new GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory(googlePayPaymentDataUpdateNoOpModule);
    }

    /**
     * Returns the callback exactly as the module produced it, with no Preconditions step in
     * between; callers that already hold a module can use this without a factory.
     */
    public static GooglePayPaymentDataUpdateCallback providesGooglePayPaymentDataUpdateCallback(GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModule) {
        return googlePayPaymentDataUpdateNoOpModule.providesGooglePayPaymentDataUpdateCallback();
    }

    @Override
    public GooglePayPaymentDataUpdateCallback get() {
        return providesGooglePayPaymentDataUpdateCallback(this.module);
    }
}
