/*
 * Turns a stored l3_2 holder into a one-argument Kotlin function that casts its argument to
 * q3.b0_2 and passes both to NfcCoilLayoutKt.c when selector is 0, or to NfcCoilLayoutKt.b for any
 * other selector.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.jvm.functions.Function1;

import v2.l3_2;

// Dispatches to one of two layout callbacks, chosen by selector.
public final class NfcLayoutFunction1 implements Function1 {
    public final int selector;
    public final l3_2 holder;

    public NfcLayoutFunction1(l3_2 holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return NfcCoilLayoutKt.c(holder, ((q3.b0_2) obj));
            default:
                return NfcCoilLayoutKt.b(holder, ((q3.b0_2) obj));
        }
    }
}
