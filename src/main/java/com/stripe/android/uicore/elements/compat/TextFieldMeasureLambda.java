/*
 * Stateless Function2 that maps a measurable child and a size to one intrinsic measurement of
 * TextFieldMeasurePolicy. Kind 0 gives the minimum height, 1 the maximum height, 2 the minimum
 * width, and any other value the maximum width.
 */
package com.stripe.android.uicore.elements.compat;

import app.ui.lambdas.MeasurableChild;

import kotlin.jvm.functions.Function2;

public final class TextFieldMeasureLambda implements Function2 {
    // Selects which intrinsic measurement of TextFieldMeasurePolicy is computed.
    public final int switching_field;

    public TextFieldMeasureLambda(int kind) {
        this.switching_field = kind;
    }

    @Override
    public final Object invoke(Object measurable, Object size) {
        switch (this.switching_field) {
            case 0:
                // size must be a boxed Integer. It is unboxed before the call, so a null size
                // fails with NullPointerException.
                return TextFieldMeasurePolicy.minIntrinsicHeightOf((MeasurableChild) measurable, ((Integer) size).intValue());
            case 1:
                return TextFieldMeasurePolicy.maxIntrinsicHeightOf((MeasurableChild) measurable, ((Integer) size).intValue());
            case 2:
                return TextFieldMeasurePolicy.minIntrinsicWidthOf((MeasurableChild) measurable, ((Integer) size).intValue());
            default:
                return TextFieldMeasurePolicy.maxIntrinsicWidthOf((MeasurableChild) measurable, ((Integer) size).intValue());
        }
    }
}
