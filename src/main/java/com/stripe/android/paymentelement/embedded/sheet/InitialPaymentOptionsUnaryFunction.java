/*
 * Turns one-argument callbacks into static calls on InitialPaymentOptionsScreenFactory, using the
 * id to pick one of three handlers.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;

public final class InitialPaymentOptionsUnaryFunction implements Function1 {
    public final int id;
    public final InitialPaymentOptionsScreenFactory factory;

    public InitialPaymentOptionsUnaryFunction(InitialPaymentOptionsScreenFactory initialPaymentOptionsScreenFactory, int id) {
        this.id = id;
        this.factory = initialPaymentOptionsScreenFactory;
    }

    /**
     * Ids 0 and 1 are matched exactly: 0 to onSelectionChanged with a PaymentSelection, 1 to
     * onStringChanged with a String. Every other id, such as 2 or -1, goes to
     * onSavedPaymentMethodAction with a DisplayableSavedPaymentMethod.
     */
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return InitialPaymentOptionsScreenFactory.onSelectionChanged(this.factory, (PaymentSelection) obj);
            case 1:
                return InitialPaymentOptionsScreenFactory.onStringChanged(this.factory, (String) obj);
            default:
                return InitialPaymentOptionsScreenFactory.onSavedPaymentMethodAction(this.factory, (DisplayableSavedPaymentMethod) obj);
        }
    }
}
