/*
 * Captures a stroke width and a color and forwards them with a DrawingScope to one of two draw
 * functions, chosen by selector.
 */
package com.stripe.android.common.nfcscan.ui;

import drawing.DrawingScope;

import kotlin.jvm.functions.Function1;

public final class CheckmarkPulseFunction1 implements Function1 {
    public final int selector;
    public final float strokeWidth;
    public final long color;

    /**
     * Constructor arguments come in a different order from the fields: stroke width, then
     * selector, then color.
     */
    public CheckmarkPulseFunction1(float strokeWidth, int selector, long color) {
        this.selector = selector;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 calls CheckmarkKt.f and any other value calls PulseRingsKt.a. Both receive
        // the width first and the color second.
        switch (this.selector) {
            case 0:
                long checkColor = this.color;
                float checkStrokeWidth = this.strokeWidth;
                return CheckmarkKt.f(checkStrokeWidth, checkColor, (DrawingScope) p1);
            default:
                long ringColor = this.color;
                float ringStrokeWidth = this.strokeWidth;
                return PulseRingsKt.a(ringStrokeWidth, ringColor, (DrawingScope) p1);
        }
    }
}
