/*
 * invoke unpacks its two untyped arguments by casting the first to p_2 and unboxing the second as
 * an int. It passes them, with the stored pane, to GenericErrorScreenKt.d when classId is 0 and to
 * GenericErrorScreenKt.g for every other value.
 */
package com.stripe.android.financialconnections.features.genericerror;

import com.stripe.android.financialconnections.model.GenericErrorPane;

import kotlin.jvm.functions.Function2;

import v2.p_2;

// Recompose callback shared by two composables; classId picks which one is invoked.
public final class GenericErrorActionLambda implements Function2 {
    public final int classId;
    public final GenericErrorPane pane;

    public GenericErrorActionLambda(GenericErrorPane pane, int classId) {
        this.classId = classId;
        this.pane = pane;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = classId;
        p_2 composer = (p_2) obj;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return GenericErrorScreenKt.d(this.pane, composer, intValue);
            default:
                return GenericErrorScreenKt.g(this.pane, composer, intValue);
        }
    }
}
