/*
 * Turns one captured target into a no-argument function that forwards it to one of four callees,
 * chosen by selector.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.jvm.functions.Function0;

import runtime.ComposeStateRef;

public final class ProgressSwitchFunction0 implements Function0 {

    // 0 -> CheckmarkAnimationManager$progress$2$progressSaver$1.a
    // 1 -> NfcCoilScaleManager$run$2$saver$1.a
    // 2 -> CheckmarkKt.d
    // 3 -> NfcCloseButtonKt.a
    public final int selector;

    /**
     * The target's type depends on the selector: a CheckmarkAnimationManager for 0, an
     * NfcCoilScaleManager for 1, a ComposeStateRef for 2, and a Function0 for any other value.
     */
    public final Object target;

    public ProgressSwitchFunction0(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CheckmarkAnimationManager$progress$2$progressSaver$1.a((CheckmarkAnimationManager) this.target);
            case 1:
                return NfcCoilScaleManager$run$2$saver$1.a((NfcCoilScaleManager) this.target);
            case 2:
                return CheckmarkKt.d((ComposeStateRef) this.target);
            default:
                // Any selector other than 0, 1 or 2 reaches this branch, so the target must be a
                // Function0.
                return NfcCloseButtonKt.a((Function0) this.target);
        }
    }
}
