/*
 * Supplies DefaultIsStripeCardScanAvailable objects through the Factory interface. create always
 * returns the one factory held in InstanceHolder, which the JVM builds lazily and at most once.
 * Each get call goes through newInstance and builds a fresh DefaultIsStripeCardScanAvailable, so
 * nothing is cached between calls.
 */
package com.stripe.android.ui.core.cardscan;

import wt.Factory;

public final class DefaultIsStripeCardScanAvailable_Factory implements Factory {

    public static final class InstanceHolder {
        static final DefaultIsStripeCardScanAvailable_Factory INSTANCE = new DefaultIsStripeCardScanAvailable_Factory();

        private InstanceHolder() {}
    }

    public static DefaultIsStripeCardScanAvailable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultIsStripeCardScanAvailable newInstance() {
        return new DefaultIsStripeCardScanAvailable();
    }

    /**
     * Returns a new object on every call, so two get calls never share an instance.
     */
    @Override
    public DefaultIsStripeCardScanAvailable get() {
        return newInstance();
    }
}
