/*
 * Adapts two-argument callbacks into calls on EmbeddedAddPaymentMethodInteractorFactory, with the
 * integer id picking which static method receives the pair.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.core.strings.ResolvableString;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AddPaymentMethodBiFunction implements Function2 {
    public final int id;
    public final EmbeddedAddPaymentMethodInteractorFactory factory;

    public AddPaymentMethodBiFunction(EmbeddedAddPaymentMethodInteractorFactory embeddedAddPaymentMethodInteractorFactory, int id) {
        this.id = id;
        this.factory = embeddedAddPaymentMethodInteractorFactory;
    }

    /**
     * Any id other than 0 falls to the lists branch. Id 0 expects a ResolvableString and a
     * Boolean, every other id expects two Lists, and mismatched arguments fail the casts with
     * ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ResolvableString resolvableString = (ResolvableString) obj;
                return EmbeddedAddPaymentMethodInteractorFactory.onTextChanged(this.factory, resolvableString, (Boolean) obj2);
            default:
                return EmbeddedAddPaymentMethodInteractorFactory.onListsChanged(this.factory, (List) obj, (List) obj2);
        }
    }
}
