/*
 * Builds CheckoutCommonConfigurationFactory objects from one String supplier, stored as
 * appNameProvider; get reads that String and passes it to the constructor through newInstance.
 */
package com.stripe.android.checkout;

import wt.g_2;

public final class CheckoutCommonConfigurationFactory_Factory implements g_2<CheckoutCommonConfigurationFactory> {
    private final g_2<String> appNameProvider;

    private CheckoutCommonConfigurationFactory_Factory(g_2<String> appNameProvider) {
        this.appNameProvider = appNameProvider;
    }

    public static CheckoutCommonConfigurationFactory_Factory create(g_2<String> appNameProvider) {
        return new CheckoutCommonConfigurationFactory_Factory(appNameProvider);
    }

    public static CheckoutCommonConfigurationFactory newInstance(String str) {
        return new CheckoutCommonConfigurationFactory(str);
    }

    @Override
    public CheckoutCommonConfigurationFactory get() {
        // The String is read again on every get, so each new factory sees whatever the supplier
        // returns at that moment.
        return newInstance(this.appNameProvider.get());
    }
}
