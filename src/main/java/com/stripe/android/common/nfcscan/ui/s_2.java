package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.common.nfcscan.tapzone.TapZone;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 that calls one of four tap-zone functions on the captured zone b. Every id other
 * than 0 to 2 runs NfcScanningScreenKt.e.
 */
public final class s_2 implements Function0 {
    public final int a;
    public final TapZone b;

    public s_2(TapZone zone, int classId) {
        a = classId;
        b = zone;
    }

    // Dispatches to the tap zone function selected by the class id in field a.
    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return NfcCoilLayoutKt.g(b);
            case 1:
                return NfcCoilLayoutKt.d(b);
            case 2:
                return NfcScanningScreenKt.i(b);
            default:
                return NfcScanningScreenKt.e(b);
        }
    }
}
