/*
 * Captures a PaymentSheet appearance, content and change bits, and hands them to a theme wrapper
 * on invoke: the NFC scanning theme for selector 0, the payment element theme for any other value.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.PaymentElementThemeKt;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class ThemedAppearanceFunction2 implements Function2 {

    public final int selector;
    public final PaymentSheet.Appearance appearance;
    public final Function2 content;
    public final int changedBits;

    public ThemedAppearanceFunction2(PaymentSheet.Appearance appearance, Function2 content, int changedBits, int selector) {
        this.selector = selector;
        this.appearance = appearance;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The casts run before the switch, so a wrong p1 or a null p2 fails whichever selector is
        // set. Both branches pass the same arguments in the same order.
        switch (this.selector) {
            case 0:
                return NfcScanningThemeKt.b(this.appearance, this.content, this.changedBits, composer, intValue);
            default:
                return PaymentElementThemeKt.a(this.appearance, this.content, this.changedBits, composer, intValue);
        }
    }
}
