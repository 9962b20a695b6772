/*
 * Wraps one captured object as a three-argument function that forwards it, with a FormScope, a
 * Composer and an int, either to the error banner's action content or to the scanning screen's
 * close content.
 */
package com.stripe.android.common.nfcscan.ui;

import banner.ErrorBannerAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

import scopes.FormScope;

public final class ErrorBannerFunction3 implements Function3 {

    // 0 -> ErrorBannerKt.f
    // 1 -> NfcScanningScreenKt.b
    public final int selector;

    /**
     * Holds an ErrorBannerAction for selector 0 and a Function0 close callback for any other
     * selector. invoke casts by selector, so a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public ErrorBannerFunction3(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Here p1 is the FormScope and p2 the Composer, unlike the Function2 wrappers where the
        // Composer comes first.
        switch (this.selector) {
            case 0:
                ErrorBannerAction errorBannerAction = (ErrorBannerAction) this.target;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return ErrorBannerKt.f(errorBannerAction, (FormScope) p1, composer, intValue);
            default:
                Function0 onClose = (Function0) this.target;
                Composer screenComposer = (Composer) p2;
                int screenIntValue = ((Integer) p3).intValue();
                return NfcScanningScreenKt.b(onClose, (FormScope) p1, screenComposer, screenIntValue);
        }
    }
}
