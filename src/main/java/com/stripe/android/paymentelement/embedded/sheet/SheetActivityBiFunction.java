/*
 * Adapts two-argument callbacks into static calls on EmbeddedSheetActivity, passing on a p_2 and
 * an int.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import kotlin.jvm.functions.Function2;

import v2.p_2;

public final class SheetActivityBiFunction implements Function2 {
    public final int id;
    public final EmbeddedSheetActivity activity;

    public SheetActivityBiFunction(EmbeddedSheetActivity embeddedSheetActivity, int id) {
        this.id = id;
        this.activity = embeddedSheetActivity;
    }

    /**
     * Both arguments are cast and unboxed before the switch, so for every id a non-Integer or null
     * second argument throws before either method runs. Id 0 reaches composeContent and any other
     * id reaches composeSheetContent.
     */
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        EmbeddedSheetActivity embeddedSheetActivity = this.activity;
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (id) {
            case 0:
                return EmbeddedSheetActivity.composeContent(embeddedSheetActivity, composer, intValue);
            default:
                return EmbeddedSheetActivity.composeSheetContent(embeddedSheetActivity, composer, intValue);
        }
    }
}
