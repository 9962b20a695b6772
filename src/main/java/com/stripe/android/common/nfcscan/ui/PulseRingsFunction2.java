/*
 * Captures the two radii, the ring color and the change bits, and replays them into PulseRingsKt.d
 * with the Composer and int given at call time.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class PulseRingsFunction2 implements Function2 {
    public final float startRadius;
    public final long ringColor;
    public final float endRadius;
    public final int changedBits;

    /**
     * The constructor takes start radius, end radius, bits, color, but the call in invoke passes
     * start radius, color, end radius, bits.
     */
    public PulseRingsFunction2(float startRadius, float endRadius, int changedBits, long ringColor) {
        this.startRadius = startRadius;
        this.ringColor = ringColor;
        this.endRadius = endRadius;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        return PulseRingsKt.d(this.startRadius, this.ringColor, this.endRadius, this.changedBits, composer, intValue);
    }
}
