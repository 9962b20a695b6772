/*
 * Function2 over a composer and changed flags that lays out a text field's slots. Kind 0 calls
 * textFieldLayoutContent with both the captured changedFlags and the caller's flags. Any other
 * kind calls SlotLayout.arrange directly. Both paths receive the same modifier, text field, label,
 * placeholder, leading, trailing, singleLine, progress and columnScope.
 */
package com.stripe.android.uicore.elements.compat;

import j3.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.menu.SlotLayout;

import v2.ComposeChangedFlagsKt;
import v2.Composer;

import z1.ColumnScope;

public final class TextFieldLayoutLambda implements Function2 {
    public final boolean singleLine;
    /**
     * Unlike the other slots, placeholder is a Function3, and it is forwarded as is to both
     * targets.
     */
    public final Function3 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final ComposeModifier modifier;
    public final Function2 textField;
    public final Function2 label;
    public final ColumnScope columnScope;
    public final int changedFlags;
    /**
     * Forwarded unchanged as a float to both layout calls.
     */
    public final float progress;
    // 0: restarts TextFieldLayout, otherwise arranges the slots directly.
    public final int switching_field;

    public TextFieldLayoutLambda(ComposeModifier modifier, Function2 textField, Function2 label, Function3 placeholder, Function2 leading, Function2 trailing, boolean singleLine, float progress, ColumnScope columnScope, int changedFlags, int kind) {
        this.switching_field = kind;
        this.modifier = modifier;
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.singleLine = singleLine;
        this.progress = progress;
        this.columnScope = columnScope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.switching_field) {
            case 0:
                return TextFieldLayoutKt.textFieldLayoutContent(this.modifier, this.textField, this.label, this.placeholder, this.leading, this.trailing, this.singleLine, this.progress, this.columnScope, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).intValue();
                // Here the caller's changed value is discarded. arrange gets the captured flags
                // with bit 0 forced on: for example, captured flags 6 become 7 before changedFlags
                // is applied. invoke returns Unit, not a result from arrange.
                SlotLayout.arrange(this.modifier, this.textField, this.label, this.placeholder, this.leading, this.trailing, this.singleLine, this.progress, this.columnScope, (Composer) composer, ComposeChangedFlagsKt.changedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
