/*
 * Offers the CoroutineScope from PaymentOptionCardArtPrefetchConfirmationModule.Companion as an
 * injectable factory with no inputs. create always returns the one instance held in
 * InstanceHolder. Each get asks the module for a scope and passes it through
 * Preconditions.checkNotNull before returning it.
 */
package com.stripe.android.paymentelement.confirmation.cardart;

import checks.Preconditions;

import inject.Factory;

import coroutines.CoroutineScope;

public final class PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {

    // Holds the single shared factory instance.
    public static final class InstanceHolder {

        static final PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory INSTANCE = new PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    public static PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Nothing is cached here: repeated calls ask the module each time, so whether callers share
     * one scope depends on what the module returns.
     */
    public static CoroutineScope providesCoroutineScope() {
        CoroutineScope scope = PaymentOptionCardArtPrefetchConfirmationModule.Companion.providesCoroutineScope();
        Preconditions.checkNotNull(scope);
        return scope;
    }

    @Override
    public CoroutineScope get() {
        return providesCoroutineScope();
    }
}
