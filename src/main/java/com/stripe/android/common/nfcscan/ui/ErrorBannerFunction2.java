/*
 * Captures the parameters, modifier and two bit masks for the error banner's composable functions
 * and replays them on invoke. The selector chooses ErrorBannerKt.a, e or c.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.jvm.functions.Function2;

import layout.ComposeModifier;

import runtime.Composer;

public final class ErrorBannerFunction2 implements Function2 {

    // 0 -> ErrorBannerKt.a
    // 1 -> ErrorBannerKt.e
    // 2 -> ErrorBannerKt.c
    public final int selector;
    public final ErrorBannerParams params;
    public final ComposeModifier modifier;
    public final int changedBits;
    public final int defaultBits;

    public ErrorBannerFunction2(ErrorBannerParams params, ComposeModifier modifier, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.params = params;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Selectors 0 and 1 pick a and e, and every other value, 2 included, goes to c. All three
        // receive the same arguments in the same order, ending with the Composer and the unboxed
        // p2.
        switch (this.selector) {
            case 0:
                return ErrorBannerKt.a(this.params, this.modifier, this.changedBits, this.defaultBits, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ErrorBannerKt.e(this.params, this.modifier, this.changedBits, this.defaultBits, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ErrorBannerKt.c(this.params, this.modifier, this.changedBits, this.defaultBits, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
