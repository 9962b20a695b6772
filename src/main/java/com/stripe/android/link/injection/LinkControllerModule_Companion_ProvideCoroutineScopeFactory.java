/*
 * Exposes the CoroutineScope from LinkControllerModule.Companion as an injectable factory that
 * takes no inputs. Every get call asks the module again and passes the result through
 * Preconditions.checkNotNull before returning it.
 */
package com.stripe.android.link.injection;

import checks.Preconditions;

import inject.Factory;

import coroutines.CoroutineScope;

public final class LinkControllerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {

    // Holds the single shared factory instance.
    public static final class InstanceHolder {

        /**
         * The JVM creates this on first use of InstanceHolder, under its class initialization
         * rules, so create returns the same object on every call.
         */
        static final LinkControllerModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new LinkControllerModule_Companion_ProvideCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    public static LinkControllerModule_Companion_ProvideCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideCoroutineScope() {
        CoroutineScope scope = LinkControllerModule.Companion.provideCoroutineScope();
        Preconditions.checkNotNull(scope);
        return scope;
    }

    @Override
    public CoroutineScope get() {
        return provideCoroutineScope();
    }
}
