/*
 * Routes two-argument callbacks to static methods of InitialPaymentOptionsScreenFactory, with the
 * constructor's id choosing the target.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class InitialPaymentOptionsBiFunction implements Function2 {
    public final int id;
    public final InitialPaymentOptionsScreenFactory factory;

    public InitialPaymentOptionsBiFunction(InitialPaymentOptionsScreenFactory initialPaymentOptionsScreenFactory, int id) {
        this.id = id;
        this.factory = initialPaymentOptionsScreenFactory;
    }

    /**
     * Id 0 expects a PaymentSelection and a Boolean for onSelectionUpdated. Every other id treats
     * both arguments as Lists for onListsChanged, and a wrong type throws ClassCastException at
     * the cast.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                PaymentSelection paymentSelection = (PaymentSelection) obj;
                return InitialPaymentOptionsScreenFactory.onSelectionUpdated(this.factory, paymentSelection, (Boolean) obj2);
            default:
                return InitialPaymentOptionsScreenFactory.onListsChanged(this.factory, (List) obj, (List) obj2);
        }
    }
}
