/*
 * Builds CheckoutEmbeddedConfigurationFactory objects from a single String supplier; get reads the
 * String on each call and passes it to the constructor through newInstance, so every result is a
 * new factory.
 */
package com.stripe.android.checkout;

import wt.g_2;

public final class CheckoutEmbeddedConfigurationFactory_Factory implements g_2<CheckoutEmbeddedConfigurationFactory> {
    private final g_2<String> appNameProvider;

    private CheckoutEmbeddedConfigurationFactory_Factory(g_2<String> appNameProvider) {
        this.appNameProvider = appNameProvider;
    }

    public static CheckoutEmbeddedConfigurationFactory_Factory create(g_2<String> appNameProvider) {
        return new CheckoutEmbeddedConfigurationFactory_Factory(appNameProvider);
    }

    /**
     * The String goes straight to the constructor; this method does not check or change it.
     */
    public static CheckoutEmbeddedConfigurationFactory newInstance(String str) {
        return new CheckoutEmbeddedConfigurationFactory(str);
    }

    @Override
    public CheckoutEmbeddedConfigurationFactory get() {
        return newInstance(this.appNameProvider.get());
    }
}
