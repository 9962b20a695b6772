/*
 * Bundles the arguments of two different text field calls into one Function2 and replays them when
 * invoked with a composer and changed flags. Kind 0 calls labelForText for a String value. Any
 * other kind calls FieldCore.render for a BarcodeScanner2 value. To keep one set of fields, eight
 * Object slots are shared between the variants and hold different types per kind. invoke casts
 * each slot back to the type its constructor stored, so mixing a slot value from one kind with the
 * tag of the other throws ClassCastException.
 */
package com.stripe.android.uicore.elements.compat;

import app.stripe.FieldActions;
import app.stripe.FieldCore;
import app.stripe.PagerSnapshot;

import j3.ComposeModifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q3.ShapedIconState;

import app.ui.menu.FieldColors;

import u4.MandateConfig;

import v2.ComposeChangedFlagsKt;
import v2.Composer;

import z1.ColumnScope;

import z4.BarcodeScanner2;
import z4.TextTransform;

public final class CompatTextFieldLabelLambda implements Function2 {
    // 0: label content for a String value, 1: the core field for a BarcodeScanner2 value.
    public final int switching_field;
    public final Object value;
    /**
     * Typed as Function so it can hold the Function2 of kind 0 and the Function1 of kind 1. invoke
     * casts it to match the kind.
     */
    public final Function onValueChange;
    public final TextTransform transformation;
    // The following fields hold different types depending on switching_field.
    public final Object modifierOrLabel;
    /**
     * For kind 0 these four hold the label, placeholder, leading icon and trailing icon lambdas.
     * For kind 1 they hold a ComposeModifier, a MandateConfig, a PagerSnapshot and a FieldActions,
     * in that order.
     */
    public final Object styleOrPlaceholder;
    public final Object snapshotOrLeadingIcon;
    public final Object actionsOrTrailingIcon;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    /**
     * For kind 0 these four hold a LayoutSource, a ColumnScope, a ShapedIconState and FieldColors.
     * For kind 1 they hold a Function1 callback, a LayoutNode, a FieldBrush and a ComposableSlot.
     */
    public final Object sourceOrCallback;
    public final Object scopeOrNode;
    public final Object shapeOrBrush;
    public final Object colorsOrSlot;
    /**
     * Both flag values are forwarded unchanged to either target. For kind 1 they sit just before
     * transformation in the render call.
     */
    public final int primaryFlags;
    public final int secondaryFlags;

    /**
     * Kind 0 stores no modifier, style, snapshot, actions or isError, because labelForText takes
     * none of them.
     */
    public CompatTextFieldLabelLambda(String value, Function2 onValueChange, TextTransform transformation, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, boolean readOnly, boolean singleLine, x1.LayoutSource source, ColumnScope columnScope, ShapedIconState iconState, FieldColors colors, int primaryFlags, int secondaryFlags) {
        this.switching_field = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.transformation = transformation;
        this.modifierOrLabel = label;
        this.styleOrPlaceholder = placeholder;
        this.snapshotOrLeadingIcon = leadingIcon;
        this.actionsOrTrailingIcon = trailingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.sourceOrCallback = source;
        this.scopeOrNode = columnScope;
        this.shapeOrBrush = iconState;
        this.colorsOrSlot = colors;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    /**
     * marker is not stored, and choosing this overload alone gives kind 1. Parameters arrive in a
     * different order than render expects, and invoke restores that order.
     */
    public CompatTextFieldLabelLambda(BarcodeScanner2 value, Function1 onValueChange, ComposeModifier modifier, boolean enabled, boolean readOnly, MandateConfig style, PagerSnapshot snapshot, FieldActions actions, boolean singleLine, int primaryFlags, int secondaryFlags, TextTransform transformation, Function1 callback, x1.LayoutNode layoutNode, q3.FieldBrush brush, d3.ComposableSlot slot, int marker) {
        this.switching_field = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifierOrLabel = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.styleOrPlaceholder = style;
        this.snapshotOrLeadingIcon = snapshot;
        this.actionsOrTrailingIcon = actions;
        this.singleLine = singleLine;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.transformation = transformation;
        this.sourceOrCallback = callback;
        this.scopeOrNode = layoutNode;
        this.shapeOrBrush = brush;
        this.colorsOrSlot = slot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.switching_field) {
            case 0:
                return CompatTextFieldKt.labelForText((String) this.value, (Function2) this.onValueChange, this.transformation, (Function2) this.modifierOrLabel, (Function2) this.styleOrPlaceholder, (Function2) this.snapshotOrLeadingIcon, (Function2) this.actionsOrTrailingIcon, this.enabled, this.readOnly, this.singleLine, (x1.LayoutSource) this.sourceOrCallback, (ColumnScope) this.scopeOrNode, (ShapedIconState) this.shapeOrBrush, (FieldColors) this.colorsOrSlot, this.primaryFlags, this.secondaryFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).intValue();
                // The caller's changed value is unboxed and discarded. render always receives
                // changedFlags(1), and invoke returns Unit, not render's result.
                FieldCore.render((BarcodeScanner2) this.value, (Function1) this.onValueChange, (ComposeModifier) this.modifierOrLabel, this.enabled, this.readOnly, (MandateConfig) this.styleOrPlaceholder, (PagerSnapshot) this.snapshotOrLeadingIcon, (FieldActions) this.actionsOrTrailingIcon, this.singleLine, this.primaryFlags, this.secondaryFlags, this.transformation, (Function1) this.sourceOrCallback, (x1.LayoutNode) this.scopeOrNode, (q3.FieldBrush) this.shapeOrBrush, (d3.ComposableSlot) this.colorsOrSlot, (Composer) composer, ComposeChangedFlagsKt.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
