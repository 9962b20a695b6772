/*
 * Wraps one of three static CurrencySelectorElement methods as a Function2, passing the captured
 * element and changed value along with the Composer and Integer given at invoke time, with classId
 * choosing the method.
 */
package com.stripe.android.elements;

import kotlin.jvm.functions.Function2;

import v2.Composer;

public final class CurrencySelectorElementLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final CurrencySelectorElement element;
    public final int changed;

    public CurrencySelectorElementLambda(CurrencySelectorElement element, int changed, int classId) {
        this.classId = classId;
        this.element = element;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // A first argument that is not a Composer throws ClassCastException, and a null
                // second argument throws NullPointerException when unboxed.
                return CurrencySelectorElement.b(this.element, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CurrencySelectorElement.c(this.element, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any classId other than 0 or 1, such as 2 or -1, ends up here.
                return CurrencySelectorElement.d(this.element, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
