/*
 * Hands out a DurationProvider taken from IntentConfirmationChallengeModule.Companion. One factory
 * object lives in InstanceHolder, and create returns it; get defers to the static
 * provideDurationProvider, which fetches the value, passes it through c_2.h and returns the same
 * reference.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.core.utils.DurationProvider;

import app.util.c_2;

import wt.g_2;

public final class IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory implements g_2<DurationProvider> {

    /**
     * The JVM initializes this nested class on first access to INSTANCE, so the factory object is
     * built once, at the first create call.
     */
    public static final class InstanceHolder {
        static final IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory();

        private InstanceHolder() {
        }
    }

    public static IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DurationProvider provideDurationProvider() {
        // Runs anew on every get; this class caches nothing.
        DurationProvider provider = IntentConfirmationChallengeModule.Companion.provideDurationProvider();
        c_2.h(provider);
        return provider;
    }

    @Override
    public DurationProvider get() {
        return provideDurationProvider();
    }
}
