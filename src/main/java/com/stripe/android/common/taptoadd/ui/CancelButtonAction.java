/*
 * Adapts a cancel callback and an available cancel button into a no-argument Function0. invoke
 * hands both values to one of two TapToAddLayoutKt helpers, chosen by kind, and returns that
 * helper's result.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelButtonAction implements Function0 {
    public final int kind;
    public final Function1 onCancel;
    public final TapToAddNavigator.CancelButton.Available cancelButton;

    public CancelButtonAction(Function1 onCancel, TapToAddNavigator.CancelButton.Available cancelButton, int kind) {
        this.kind = kind;
        this.onCancel = onCancel;
        this.cancelButton = cancelButton;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects f. Every other value, negatives included, falls through to c.
        switch (this.kind) {
            case 0: {
                return TapToAddLayoutKt.f(this.onCancel, this.cancelButton);
            }
            default: {
                return TapToAddLayoutKt.c(this.onCancel, this.cancelButton);
            }
        }
    }
}
