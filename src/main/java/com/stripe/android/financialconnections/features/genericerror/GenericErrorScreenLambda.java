/*
 * Holds the arguments for a GenericErrorScreenKt call so that the call can be made later through
 * invoke. invoke forwards pane, enabled, onClick, onSelect and index unchanged, and appends the
 * composer and int taken from its own two arguments.
 */
package com.stripe.android.financialconnections.features.genericerror;

import com.stripe.android.financialconnections.model.GenericErrorPane;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v2.p_2;

// Recompose callback shared by two composables; classId picks which one is invoked.
public final class GenericErrorScreenLambda implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final int index;
    public final GenericErrorPane pane;
    public final Function0 onClick;
    public final Function1 onSelect;

    public GenericErrorScreenLambda(GenericErrorPane pane, boolean enabled, Function0 onClick, Function1 onSelect, int index, int classId) {
        this.classId = classId;
        this.pane = pane;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 routes to GenericErrorScreenKt.e, and any other value, not only 1, routes to
        // h. Both branches cast the first argument to p_2 and unbox the second as an Integer. A
        // wrong type therefore throws ClassCastException, and a null second argument throws
        // NullPointerException.
        switch (classId) {
            case 0:
                p_2 composer = (p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return GenericErrorScreenKt.e(pane, enabled, onClick, onSelect, index, composer, intValue);
            default:
                p_2 composer2 = (p_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GenericErrorScreenKt.h(pane, enabled, onClick, onSelect, index, composer2, intValue2);
        }
    }
}
