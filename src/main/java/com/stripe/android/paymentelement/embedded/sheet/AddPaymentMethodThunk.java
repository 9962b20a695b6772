/*
 * Wraps a no-argument call on an EmbeddedAddPaymentMethodInteractorFactory as a Function0, where
 * id selects the static supplier invoked on each call.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import kotlin.jvm.functions.Function0;

public final class AddPaymentMethodThunk implements Function0 {
    public final int id;
    public final EmbeddedAddPaymentMethodInteractorFactory factory;

    public AddPaymentMethodThunk(EmbeddedAddPaymentMethodInteractorFactory embeddedAddPaymentMethodInteractorFactory, int id) {
        this.id = id;
        this.factory = embeddedAddPaymentMethodInteractorFactory;
    }

    /**
     * Id 0 reaches supplyPrimaryValue; every other id, including negative ones, reaches
     * supplySecondaryValue.
     */
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EmbeddedAddPaymentMethodInteractorFactory.supplyPrimaryValue(this.factory);
            default:
                return EmbeddedAddPaymentMethodInteractorFactory.supplySecondaryValue(this.factory);
        }
    }
}
