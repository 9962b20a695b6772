/*
 * Captures every argument of one compat text field content call and replays it into
 * CompatTextFieldKt when invoked as a Function2 with a composer and changed flags. The constructor
 * that is used fixes the variant. The BarcodeScanner2 overload leads invoke to contentForValue,
 * and the String overload leads it to contentForText. Both targets receive the same arguments in
 * the same order. The only difference is how the Object-typed value field is cast back.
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

public final class CompatTextFieldContentLambda implements Function2 {
    // 0: the field value is a String, 1: the field value is a BarcodeScanner2.
    public final int switching_field;
    /**
     * From layoutNode through defaultFlags, each field is forwarded unchanged as a trailing
     * argument of the target call. None of them is read or altered here.
     */
    public final x1.LayoutNode layoutNode;
    public final ShapedIconState iconState;
    public final FieldColors colors;
    public final ColumnScope columnScope;
    /**
     * The three changedFlags values and defaultFlags are fixed at construction. They are separate
     * from the per-call changed argument of invoke, which is unboxed from an Integer and passed
     * last, after the composer.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;
    public final Function1 onValueChange;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final String text;
    public final TextTransform transformation;
    /**
     * Declared as Object because it holds a BarcodeScanner2 when switching_field is 1 and a String
     * when it is 0. invoke casts it according to switching_field, so the tag and the stored type
     * must stay in step, or the cast throws ClassCastException.
     */
    public final Object value;
    public final FieldActions actions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final PagerSnapshot snapshot;
    public final boolean readOnly;
    public final MandateConfig style;

    /**
     * BarcodeScanner2 variant: it sets the tag to 1 and stores the scanner in value, while the
     * String parameter named text goes into text. invoke then passes the scanner first and text as
     * the twelfth argument of contentForValue.
     */
    public CompatTextFieldContentLambda(BarcodeScanner2 value, Function1 onValueChange, ComposeModifier modifier, boolean enabled, boolean readOnly, MandateConfig style, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, String text, TextTransform transformation, PagerSnapshot snapshot, FieldActions actions, boolean singleLine, int maxLines, int minLines, x1.LayoutNode layoutNode, ShapedIconState iconState, FieldColors colors, ColumnScope columnScope, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.switching_field = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.text = text;
        this.transformation = transformation;
        this.snapshot = snapshot;
        this.actions = actions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.layoutNode = layoutNode;
        this.iconState = iconState;
        this.colors = colors;
        this.columnScope = columnScope;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * String variant. The first String goes into text and the later String named value goes into
     * value. invoke passes them to contentForText in that order: text first, and value as the
     * twelfth argument after isError. Swapping the two arguments at a call site would swap them in
     * the rendered field.
     */
    public CompatTextFieldContentLambda(String text, Function1 onValueChange, ComposeModifier modifier, boolean enabled, boolean readOnly, MandateConfig style, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, String value, TextTransform transformation, PagerSnapshot snapshot, FieldActions actions, boolean singleLine, int maxLines, int minLines, x1.LayoutNode layoutNode, ShapedIconState iconState, FieldColors colors, ColumnScope columnScope, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.switching_field = 0;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.value = value;
        this.transformation = transformation;
        this.snapshot = snapshot;
        this.actions = actions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.layoutNode = layoutNode;
        this.iconState = iconState;
        this.colors = colors;
        this.columnScope = columnScope;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The constructors only ever set 0 or 1, and any tag other than 0 takes the default
        // branch.
        switch (this.switching_field) {
            case 0:
                String textValue = (String) this.value;
                // The casts of composer to Composer and of changed to Integer throw if the caller
                // passes other types. A null changed fails when it is unboxed with intValue.
                return CompatTextFieldKt.contentForText(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.style, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, textValue, this.transformation, this.snapshot, this.actions, this.singleLine, this.maxLines, this.minLines, this.layoutNode, this.iconState, this.colors, this.columnScope, this.changedFlags, this.changedFlags1, this.changedFlags2, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                BarcodeScanner2 barcodeScanner2 = (BarcodeScanner2) this.value;
                return CompatTextFieldKt.contentForValue(barcodeScanner2, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.style, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.text, this.transformation, this.snapshot, this.actions, this.singleLine, this.maxLines, this.minLines, this.layoutNode, this.iconState, this.colors, this.columnScope, this.changedFlags, this.changedFlags1, this.changedFlags2, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
