/*
 * Captures the full argument list of a compat text field placeholder call and replays it into
 * CompatTextFieldKt when invoked with a composer and changed flags. Kind 0 treats the stored value
 * as a BarcodeScanner2 and calls placeholderForValue. Every other kind treats it as a String and
 * calls placeholderForText. Both targets get the same arguments in the same order, differing only
 * in the cast of value, and the changed Integer is unboxed and passed last.
 */
package com.stripe.android.uicore.elements.compat;

import app.stripe.FieldActions;
import app.stripe.PagerSnapshot;

import j3.ComposeModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q3.ShapedIconState;

import app.ui.menu.FieldColors;

import u4.MandateConfig;

import v2.Composer;

import z1.ColumnScope;

import z4.BarcodeScanner2;
import z4.TextTransform;

public final class CompatTextFieldPlaceholderLambda implements Function2 {
    // 0: the field value is a BarcodeScanner2, otherwise a String.
    public final int switching_field;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final x1.LayoutNode layoutNode;
    public final FieldColors colors;
    public final String text;
    /**
     * Kept as Object so one class serves both kinds, so the stored type must agree with kind. For
     * example, kind 0 with a String here fails the BarcodeScanner2 cast in invoke with
     * ClassCastException.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final boolean singleLine;
    public final MandateConfig style;
    public final PagerSnapshot snapshot;
    public final FieldActions actions;
    public final boolean isError;
    public final int maxLines;
    public final int minLines;
    public final TextTransform transformation;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ShapedIconState iconState;
    public final ColumnScope columnScope;

    /**
     * A single constructor serves both kinds. kind is supplied by the caller and not checked, so
     * every value other than 0 selects the String path.
     */
    public CompatTextFieldPlaceholderLambda(ComposeModifier modifier, boolean enabled, boolean readOnly, x1.LayoutNode layoutNode, FieldColors colors, String text, Object value, Function1 onValueChange, boolean singleLine, MandateConfig style, PagerSnapshot snapshot, FieldActions actions, boolean isError, int maxLines, int minLines, TextTransform transformation, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, ShapedIconState iconState, ColumnScope columnScope, int kind) {
        this.switching_field = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.layoutNode = layoutNode;
        this.colors = colors;
        this.text = text;
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.style = style;
        this.snapshot = snapshot;
        this.actions = actions;
        this.isError = isError;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transformation = transformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.iconState = iconState;
        this.columnScope = columnScope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.switching_field) {
            case 0:
                // text is passed before the cast value in both branches, so it is the sixth
                // argument and value the seventh.
                return CompatTextFieldKt.placeholderForValue(this.modifier, this.enabled, this.readOnly, this.layoutNode, this.colors, this.text, (BarcodeScanner2) this.value, this.onValueChange, this.singleLine, this.style, this.snapshot, this.actions, this.isError, this.maxLines, this.minLines, this.transformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.iconState, this.columnScope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return CompatTextFieldKt.placeholderForText(this.modifier, this.enabled, this.readOnly, this.layoutNode, this.colors, this.text, (String) this.value, this.onValueChange, this.singleLine, this.style, this.snapshot, this.actions, this.isError, this.maxLines, this.minLines, this.transformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.iconState, this.columnScope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
