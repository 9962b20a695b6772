/*
 * Adapts InternalGooglePayPaymentMethodLauncher_Factory to the
 * InternalGooglePayPaymentMethodLauncherFactory interface, so callers build a launcher by passing
 * runtime values instead of injected providers. The two static methods each wrap a new adapter in
 * InstanceFactory.create for injection. The create override forwards its four arguments unchanged,
 * in the same order, to the delegate's get.
 */
package com.stripe.android.googlepaylauncher.injection;

import androidx.lifecycle.f0_2;

import com.stripe.android.googlepaylauncher.GooglePayPaymentDataUpdateCallback;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher_Factory;

import util.AutocompleteState;

import inject.Factory;
import inject.InstanceFactory;

import result.ResultLauncher;

public final class InternalGooglePayPaymentMethodLauncherFactory_Impl implements InternalGooglePayPaymentMethodLauncherFactory {
    private final InternalGooglePayPaymentMethodLauncher_Factory delegateFactory;

    public InternalGooglePayPaymentMethodLauncherFactory_Impl(InternalGooglePayPaymentMethodLauncher_Factory factory) {
        this.delegateFactory = factory;
    }

    public static Factory<InternalGooglePayPaymentMethodLauncherFactory> createFactoryProvider(InternalGooglePayPaymentMethodLauncher_Factory factory) {
        return InstanceFactory.create(new InternalGooglePayPaymentMethodLauncherFactory_Impl(factory));
    }

    @Override
    public InternalGooglePayPaymentMethodLauncher create(String str, f0_2 lifecycleHolder, ResultLauncher launcher, GooglePayPaymentDataUpdateCallback googlePayPaymentDataUpdateCallback) {
        return this.delegateFactory.get(str, lifecycleHolder, launcher, googlePayPaymentDataUpdateCallback);
    }

    /**
     * Does the same wrapping as createFactoryProvider but is declared to return AutocompleteState;
     * each call builds a separate adapter around the given delegate.
     */
    public static AutocompleteState create(InternalGooglePayPaymentMethodLauncher_Factory factory) {
        return InstanceFactory.create(new InternalGooglePayPaymentMethodLauncherFactory_Impl(factory));
    }
}
