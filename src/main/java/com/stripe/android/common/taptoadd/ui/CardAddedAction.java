/*
 * Wraps a CardAdded screen in a no-argument Function0. invoke calls one of three static CardAdded
 * helpers, chosen by kind, and returns its result.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.jvm.functions.Function0;

public final class CardAddedAction implements Function0 {
    public final int kind;
    public final TapToAddNavigator.Screen.CardAdded cardAdded;

    public CardAddedAction(TapToAddNavigator.Screen.CardAdded cardAdded, int kind) {
        this.kind = kind;
        this.cardAdded = cardAdded;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls f and kind 1 calls j. Any other value, including negatives, calls b.
        switch (this.kind) {
            case 0: {
                return TapToAddNavigator.Screen.CardAdded.f(this.cardAdded);
            }
            case 1: {
                return TapToAddNavigator.Screen.CardAdded.j(this.cardAdded);
            }
            default: {
                return TapToAddNavigator.Screen.CardAdded.b(this.cardAdded);
            }
        }
    }
}
