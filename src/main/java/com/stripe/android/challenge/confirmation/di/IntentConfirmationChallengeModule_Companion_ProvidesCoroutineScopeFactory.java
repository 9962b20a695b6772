/*
 * Supplies the d0_2 value that IntentConfirmationChallengeModule.Companion.providesCoroutineScope
 * returns, after passing it to c_2.h. create returns the one object held in InstanceHolder, and
 * get forwards to the static method on every call.
 */
package com.stripe.android.challenge.confirmation.di;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

public final class IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory implements g_2<d0_2> {

    public static final class InstanceHolder {
        static final IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    /**
     * Gives back the same instance every time, since INSTANCE is set once, when InstanceHolder is
     * first initialized.
     */
    public static IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static d0_2 providesCoroutineScope() {
        d0_2 scope = IntentConfirmationChallengeModule.Companion.providesCoroutineScope();
        c_2.h(scope);
        return scope;
    }

    @Override
    public d0_2 get() {
        return providesCoroutineScope();
    }
}
