/*
 * Binds two stored values to a four-argument Kotlin function; invoke puts primary and secondary
 * ahead of its own arguments and forwards them to the target chosen by selector. The first call
 * argument is cast to r1.p_2, the third to v2.p_2 and the fourth unboxed from Integer, while the
 * second's type depends on the target.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.common.taptoadd.TapToAddImageRepository;
import com.stripe.android.common.taptoadd.ui.TapToAddCardKt;
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import r1.c2_2;

// Dispatches to one of several composables, chosen by selector.
public final class NfcContentFunction4 implements Function4 {
    public final int selector;
    /**
     * Its runtime type must match the cast of the selected case (StateRetainer, j3.q_2 or c2_2); a
     * mismatch throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object primary;
    public final Object secondary;

    public NfcContentFunction4(int selector, Object primary, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only 0 and 1 are matched explicitly; every other selector value reaches the
        // TapToAddLayoutKt.j branch.
        switch (selector) {
            case 0:
                return NfcCoilAnimatedInteriorKt.b(((StateRetainer) this.primary), ((Function0) this.secondary), ((r1.p_2) obj), ((NfcScanningStatus) obj2), ((v2.p_2) obj3), ((Integer) obj4).intValue());
            case 1:
                return TapToAddCardKt.e(((j3.q_2) this.primary), ((String) this.secondary), ((r1.p_2) obj), ((TapToAddImageRepository.CardArt) obj2), ((v2.p_2) obj3), ((Integer) obj4).intValue());
            default:
                return TapToAddLayoutKt.j(((c2_2) this.primary), ((Function1) this.secondary), ((r1.p_2) obj), ((TapToAddNavigator.Screen) obj2), ((v2.p_2) obj3), ((Integer) obj4).intValue());
        }
    }
}
