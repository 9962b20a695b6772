/*
 * Holds the state for the trailing part of a compat text field as a three-argument function. Per
 * call, the caller supplies the inner text field lambda, a composer and changed flags. invoke
 * forwards these, along with the captured label, placeholder, icons, colors and layout values, to
 * trailingForText when kind is 0 and to trailingForValue otherwise.
 */
package com.stripe.android.uicore.elements.compat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q3.ShapedIconState;

import app.ui.menu.FieldColors;

import v2.Composer;

import z1.ColumnScope;

import z4.BarcodeScanner2;
import z4.TextTransform;

public final class CompatTextFieldTrailingLambda implements Function3 {
    public final boolean enabled;
    // 0: the field value is a String, otherwise a BarcodeScanner2.
    public final int switching_field;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final TextTransform transformation;
    /**
     * Holds a String for kind 0 and a BarcodeScanner2 for any other kind. The mismatch is only
     * detected by the cast in invoke.
     */
    public final Object value;
    public final boolean singleLine;
    public final x1.LayoutNode layoutNode;
    public final ShapedIconState iconState;
    public final FieldColors colors;
    public final ColumnScope columnScope;

    /**
     * kind is taken as given, so every nonzero value picks the BarcodeScanner2 path.
     */
    public CompatTextFieldTrailingLambda(Object value, boolean enabled, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, TextTransform transformation, boolean singleLine, x1.LayoutNode layoutNode, ShapedIconState iconState, FieldColors colors, ColumnScope columnScope, int kind) {
        this.switching_field = kind;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.transformation = transformation;
        this.singleLine = singleLine;
        this.layoutNode = layoutNode;
        this.iconState = iconState;
        this.colors = colors;
        this.columnScope = columnScope;
    }

    /**
     * innerTextField is not captured at construction. It comes with each call, is cast to
     * Function2, and goes just before the composer in the forwarded arguments.
     */
    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        switch (this.switching_field) {
            case 0:
                return CompatTextFieldKt.trailingForText((String) this.value, this.enabled, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.transformation, this.singleLine, this.layoutNode, this.iconState, this.colors, this.columnScope, (Function2) innerTextField, (Composer) composer, ((Integer) changed).intValue());
            default:
                return CompatTextFieldKt.trailingForValue((BarcodeScanner2) this.value, this.enabled, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.transformation, this.singleLine, this.layoutNode, this.iconState, this.colors, this.columnScope, (Function2) innerTextField, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
