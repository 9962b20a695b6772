/*
 * Adapts a stored callback and int into a two-argument Kotlin function: invoke casts its first
 * argument to v2.p_2, unboxes its second as an Integer, and passes all four values to the target
 * that selector picks.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.paymentsheet.addresselement.EnterManuallyTextKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Dispatches to one of several composables, chosen by selector.
public final class NfcActionSlotFunction2 implements Function2 {
    public final int selector;
    public final Function0 callback;
    public final int changed;

    /**
     * Takes changed before selector, unlike the field order; for example new
     * NfcActionSlotFunction2(c, 2, cb) builds a wrapper whose invoke calls EnterManuallyTextKt.b
     * with cb and c.
     */
    public NfcActionSlotFunction2(int changed, int selector, Function0 callback) {
        this.selector = selector;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 to 2 are matched explicitly; any other selector, negative ones included, falls to
        // the PaymentMethodVerticalLayoutUIKt.f branch, so no value is rejected.
        switch (selector) {
            case 0:
                return NfcCloseButtonKt.b(callback, changed, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 1:
                return ErrorContentKt.n(callback, changed, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 2:
                return EnterManuallyTextKt.b(callback, changed, ((v2.p_2) obj), ((Integer) obj2).intValue());
            default:
                return PaymentMethodVerticalLayoutUIKt.f(callback, changed, ((v2.p_2) obj), ((Integer) obj2).intValue());
        }
    }
}
