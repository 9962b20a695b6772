/*
 * Bundles a ComposeModifier, a callback and two ints into a Function2 that is called with a
 * Composer and an int. invoke forwards all six values to TapToAddLayoutKt.e when kind is 0 and to
 * PollingScreenKt.f otherwise. Which target runs depends only on which of the two constructors
 * built the object.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;

import j3.ComposeModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v2.Composer;

public final class TapToAddContentLambda2 implements Function2 {
    public final int kind;
    public final ComposeModifier state;
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public TapToAddContentLambda2(ComposeModifier state, Function0 onAction, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        int intValue;
        switch (this.kind) {
            case 0: {
                composer = (Composer) arg1;
                // arg2 is unboxed, so it must be a non-null Integer. changedFlags and defaultFlags
                // go through unchanged, after the modifier and callback and before the composer
                // and flags.
                intValue = (Integer) arg2;
                return TapToAddLayoutKt.e(this.state, this.onAction, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return PollingScreenKt.f(this.state, this.onAction, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    /**
     * The two constructors differ only in argument order, and that order is what sets kind:
     * modifier first gives 0, callback first gives 1.
     */
    public TapToAddContentLambda2(Function0 onAction, ComposeModifier state, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.onAction = onAction;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
