/*
 * Wraps a long value and a content lambda into a Function2 over a composer and changed flags. When
 * invoked, it draws the decorated label of CommonDecorationBox for kind 0 and the decorated
 * placeholder for any other kind. The changed Integer is unboxed and passed through.
 */
package com.stripe.android.uicore.elements.compat;

import kotlin.jvm.functions.Function2;

import v2.Composer;

public final class CompatTextFieldDecorationLambda implements Function2 {
    public final Function2 content;
    // Selects which decoration of CommonDecorationBox is drawn.
    public final int switching_field;
    public final long value;

    public CompatTextFieldDecorationLambda(long value, Function2 content, int kind) {
        this.switching_field = kind;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind is not range-checked, so every value except 0 selects decoratedPlaceholder.
        switch (this.switching_field) {
            case 0:
                return CompatTextFieldKt$CommonDecorationBox$3.decoratedLabel(this.value, this.content, (Composer) composer, ((Integer) changed).intValue());
            default:
                return CompatTextFieldKt$CommonDecorationBox$3.decoratedPlaceholder(this.value, this.content, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
