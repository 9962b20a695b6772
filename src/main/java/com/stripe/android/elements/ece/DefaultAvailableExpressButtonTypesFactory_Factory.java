/*
 * Supplies new DefaultAvailableExpressButtonTypesFactory objects, which take no dependencies,
 * through the single factory instance that every create call returns.
 */
package com.stripe.android.elements.ece;

import wt.Factory;

public final class DefaultAvailableExpressButtonTypesFactory_Factory implements Factory {

    /**
     * Loading this holder on the first create call builds INSTANCE exactly once.
     */
    public static final class InstanceHolder {
        static final DefaultAvailableExpressButtonTypesFactory_Factory INSTANCE = new DefaultAvailableExpressButtonTypesFactory_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultAvailableExpressButtonTypesFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultAvailableExpressButtonTypesFactory newInstance() {
        return new DefaultAvailableExpressButtonTypesFactory();
    }

    @Override
    public DefaultAvailableExpressButtonTypesFactory get() {
        return newInstance();
    }
}
