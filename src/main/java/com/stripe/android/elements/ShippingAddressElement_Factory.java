/*
 * Supplies ShippingAddressElement objects, which need no dependencies, through one shared factory,
 * while each get builds a new element.
 */
package com.stripe.android.elements;

import wt.Factory;

public final class ShippingAddressElement_Factory implements Factory {

    /**
     * The JVM initializes this holder only when create first touches it, so INSTANCE is built
     * lazily and once.
     */
    public static final class InstanceHolder {
        static final ShippingAddressElement_Factory INSTANCE = new ShippingAddressElement_Factory();

        private InstanceHolder() {
        }
    }

    public static ShippingAddressElement_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ShippingAddressElement newInstance() {
        return new ShippingAddressElement();
    }

    @Override
    public ShippingAddressElement get() {
        return newInstance();
    }
}
