/*
 * Packs the arguments for two composable calls, CheckmarkKt.b and CheckmarkKt.e, into one
 * Function2 and picks between them by selector on each invoke. Both targets get the same captured
 * colors, click callback, modifier and bits, followed by the Composer and int supplied at call
 * time.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ComposeModifier;

import runtime.Composer;

public final class CheckmarkFunction2 implements Function2 {

    // 0 -> CheckmarkKt.b
    // 1 -> CheckmarkKt.e
    public final int selector;

    public final long topColor;
    public final long bottomColor;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final int changedBits;

    public CheckmarkFunction2(long topColor, long bottomColor, Function0 onClick, ComposeModifier modifier, int changedBits, int selector) {
        this.selector = selector;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 is matched explicitly, so any other selector, for example 1 or 5, falls to the
        // default and calls CheckmarkKt.e. p1 must be a Composer and p2 a non-null Integer, or the
        // cast or unboxing throws.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return CheckmarkKt.b(this.topColor, this.bottomColor, this.onClick, this.modifier, this.changedBits, composer, intValue);
            default:
                Composer defaultComposer = (Composer) p1;
                int defaultIntValue = ((Integer) p2).intValue();
                return CheckmarkKt.e(this.topColor, this.bottomColor, this.onClick, this.modifier, this.changedBits, defaultComposer, defaultIntValue);
        }
    }
}
