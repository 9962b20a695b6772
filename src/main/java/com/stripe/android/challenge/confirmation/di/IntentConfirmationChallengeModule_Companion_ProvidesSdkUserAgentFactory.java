/*
 * Supplies the String from IntentConfirmationChallengeModule.Companion.providesSdkUserAgent, which
 * is passed to c_2.h before being returned. The single factory object sits in InstanceHolder;
 * create returns it and get calls providesSdkUserAgent.
 */
package com.stripe.android.challenge.confirmation.di;

import app.util.c_2;

import wt.g_2;

public final class IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory implements g_2<String> {

    public static final class InstanceHolder {
        static final IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory();

        private InstanceHolder() {
        }
    }

    public static IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String providesSdkUserAgent() {
        // The Companion method runs on every get call; this class stores no String, so any reuse
        // of the value is up to the Companion.
        String userAgent = IntentConfirmationChallengeModule.Companion.providesSdkUserAgent();
        c_2.h(userAgent);
        return userAgent;
    }

    @Override
    public String get() {
        return providesSdkUserAgent();
    }
}
