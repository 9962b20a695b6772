/*
 * Wraps a Confirmation screen in a no-argument Function0. invoke calls one of three static
 * Confirmation helpers, chosen by kind, and returns its result.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.jvm.functions.Function0;

public final class ConfirmationAction implements Function0 {
    public final int kind;
    public final TapToAddNavigator.Screen.Confirmation confirmation;

    public ConfirmationAction(TapToAddNavigator.Screen.Confirmation confirmation, int kind) {
        this.kind = kind;
        this.confirmation = confirmation;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls g and kind 1 calls c. Any other value, negatives included, calls f.
        switch (this.kind) {
            case 0: {
                return TapToAddNavigator.Screen.Confirmation.g(this.confirmation);
            }
            case 1: {
                return TapToAddNavigator.Screen.Confirmation.c(this.confirmation);
            }
            default: {
                return TapToAddNavigator.Screen.Confirmation.f(this.confirmation);
            }
        }
    }
}
