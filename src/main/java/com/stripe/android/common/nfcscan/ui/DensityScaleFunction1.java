/*
 * Captures one float and forwards it, together with the invoke argument, to one of three functions
 * chosen by selector.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.uicore.StripeThemeKt;

import kotlin.jvm.functions.Function1;

import semantics.SemanticsReceiver;

public final class DensityScaleFunction1 implements Function1 {

    // 0 -> CheckmarkKt.g
    // 1 -> StripeThemeKt.h
    // 2 -> StripeThemeKt.u
    public final int selector;

    public final float value;

    public DensityScaleFunction1(float value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 expects a SemanticsReceiver as p1. Selector 1 and every other value expect a
        // Float, which is unboxed, so a null p1 there throws NullPointerException.
        switch (this.selector) {
            case 0:
                return CheckmarkKt.g(this.value, (SemanticsReceiver) p1);
            case 1:
                return StripeThemeKt.h(this.value, ((Float) p1).floatValue());
            default:
                return StripeThemeKt.u(this.value, ((Float) p1).floatValue());
        }
    }
}
