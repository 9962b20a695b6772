/*
 * Turns one-argument callbacks into static calls on EmbeddedAddPaymentMethodInteractorFactory,
 * routing by the id fixed at construction.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;

public final class AddPaymentMethodUnaryFunction implements Function1 {
    public final int id;
    public final EmbeddedAddPaymentMethodInteractorFactory factory;

    public AddPaymentMethodUnaryFunction(EmbeddedAddPaymentMethodInteractorFactory embeddedAddPaymentMethodInteractorFactory, int id) {
        this.id = id;
        this.factory = embeddedAddPaymentMethodInteractorFactory;
    }

    /**
     * Id 0 casts its argument to PaymentSelection for onSelectionChanged, and any other id casts
     * it to String for onStringChanged, so the caller must pair each id with the matching argument
     * type.
     */
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return EmbeddedAddPaymentMethodInteractorFactory.onSelectionChanged(this.factory, (PaymentSelection) obj);
            default:
                return EmbeddedAddPaymentMethodInteractorFactory.onStringChanged(this.factory, (String) obj);
        }
    }
}
