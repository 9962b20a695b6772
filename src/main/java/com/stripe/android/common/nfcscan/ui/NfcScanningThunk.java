/*
 * Defers a call on a captured Function1 callback until it is invoked with no arguments, then
 * passes it to one of three NfcScanningScreenKt functions chosen by the variant.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Zero-argument lambda forwarding the captured callback to an NFC scanning screen handler.
public final class NfcScanningThunk implements Function0 {
    public final int variant;
    public final Function1 callback;

    public NfcScanningThunk(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 pick fixed targets; any other value, negative included, reaches the
        // default branch.
        switch (this.variant) {
            case 0:
                return NfcScanningScreenKt.c(this.callback);
            case 1:
                return NfcScanningScreenKt.h(this.callback);
            default:
                return NfcScanningScreenKt.a(this.callback);
        }
    }
}
