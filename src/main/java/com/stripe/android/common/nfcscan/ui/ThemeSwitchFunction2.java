/*
 * Wraps one captured content function as a composable two-argument function, and on invoke
 * forwards it with the Composer and int either to the scanning theme, to the state retainer or to
 * the coil interior.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class ThemeSwitchFunction2 implements Function2 {

    // 0 -> NfcScanningThemeKt.a
    // 1 -> StateRetainerKt.a
    // 2 -> NfcCoilAnimatedInteriorKt.c
    public final int selector;

    /**
     * Typed as the general Kotlin Function so one field can carry both kinds: selectors 0 and 1
     * cast it to Function2, and any other value casts it to Function0.
     */
    public final Function content;

    public ThemeSwitchFunction2(Function content, int selector) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch passes the content first, then the Composer from p1, then the unboxed int
        // from p2. A null p2 throws NullPointerException.
        switch (this.selector) {
            case 0:
                Function2 themeContent = (Function2) this.content;
                Composer themeComposer = (Composer) p1;
                int themeChanged = ((Integer) p2).intValue();
                return NfcScanningThemeKt.a(themeContent, themeComposer, themeChanged);
            case 1:
                Function2 retainedContent = (Function2) this.content;
                Composer retainerComposer = (Composer) p1;
                int retainerChanged = ((Integer) p2).intValue();
                return StateRetainerKt.a(retainedContent, retainerComposer, retainerChanged);
            default:
                Function0 interiorContent = (Function0) this.content;
                Composer interiorComposer = (Composer) p1;
                int interiorChanged = ((Integer) p2).intValue();
                return NfcCoilAnimatedInteriorKt.c(interiorContent, interiorComposer, interiorChanged);
        }
    }
}
