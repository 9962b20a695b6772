/*
 * Packs several small composable bodies for the compat text field into one Function2, chosen by
 * switching_field. Kinds 0 and 1 delegate to the leading and trailing icon content. Kind 2
 * provides a ColorValue through ColorLocal and nests a kind 3 instance. Kind 3 provides an alpha
 * through AlphaLocal around the stored content, and kind 4 paints a vector image. Kinds 2 and 3
 * work as a pair: kind 2 builds a kind 3 lambda from its own title, value and color and hands it
 * to provideLocal, so the content is nested under the color local and then the alpha local.
 */
package com.stripe.android.uicore.elements.compat;

import d3.FlowCollector;

import app.stripe.IconPainter;

import j3.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q3.ColorValue;

import app.ui.menu.AlphaLocal;
import app.ui.menu.ColorLocal;

import v2.Composer;
import v2.ComposerImpl;
import v2.ComposeChangedFlagsKt;

public final class CompatTextFieldIconLambda implements Function2 {
    public final long color;
    // Selects which content is drawn; 4 draws an icon image.
    public final int switching_field;
    public final Object title;
    public final Object value;

    /**
     * Used for kinds 0 to 3. title is an optional alpha, value is the content lambda, and color is
     * the packed long color.
     */
    public CompatTextFieldIconLambda(long color, Float title, Function2 value, int kind) {
        this.switching_field = kind;
        this.color = color;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // shouldRun stays true unless the low two bits of changed equal 2.
        boolean shouldRun = true;
        switch (this.switching_field) {
            case 0:
                return CompatTextFieldKt.leadingIconContent(this.color, (Float) this.title, (Function2) this.value, (Composer) composerArg, ((Integer) changed).intValue());
            case 1:
                return CompatTextFieldKt.trailingIconContent(this.color, (Float) this.title, (Function2) this.value, (Composer) composerArg, ((Integer) changed).intValue());
            case 2:
                ComposerImpl composer = (ComposerImpl) composerArg;
                // For example, with changed = 2 the low bits are binary 10, so shouldRun becomes
                // false and shouldExecute receives bit 0 (here 0) together with false. Whenever
                // shouldExecute returns false, skipToGroupEnd is called instead of providing any
                // local.
                if ((((Integer) changed).intValue() & 3) == 2) {
                    shouldRun = false;
                }
                if (composer.shouldExecute(((Integer) changed).intValue() & 1, shouldRun)) {
                    // The nested kind 3 lambda is wrapped by FlowCollector.keyedLambda under a
                    // fixed integer key. It carries the same title, value and color, so the alpha
                    // decision happens inside the color scope.
                    ComposeChangedFlagsKt.provideLocal(ColorLocal.LOCAL.provide(new ColorValue(this.color)), FlowCollector.keyedLambda(-1624601445, new CompatTextFieldIconLambda((Float) this.title, (Function2) this.value, this.color, 3), composer), composer, 56);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                if ((((Integer) changed).intValue() & 3) == 2) {
                    shouldRun = false;
                }
                if (composer2.shouldExecute(((Integer) changed).intValue() & 1, shouldRun)) {
                    Float alpha = (Float) this.title;
                    // Without an explicit alpha, the alpha of the color is used.
                    if (alpha != null) {
                        // Each alpha path opens a replace group with its own fixed key and closes
                        // it before break. This keeps the composer's record of the two paths
                        // distinct when title switches between null and non-null.
                        composer2.startReplaceGroup(1484860324);
                        ComposeChangedFlagsKt.provideLocal(AlphaLocal.LOCAL.provide(alpha), (Function2) this.value, composer2, 8);
                        composer2.endReplaceGroup(false);
                        break;
                    } else {
                        composer2.startReplaceGroup(1485059902);
                        ComposeChangedFlagsKt.provideLocal(AlphaLocal.LOCAL.provide(ColorValue.alphaOf(this.color)), (Function2) this.value, composer2, 8);
                        composer2.endReplaceGroup(false);
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changed).intValue();
                // These casts hold only for instances from the kind 4 constructor, where title is
                // a VectorImage and value is a ComposeModifier. The caller's changed value is
                // unboxed but unused, and changedFlags(1) is passed instead.
                IconPainter.paint((r2.VectorImage) this.title, (ComposeModifier) this.value, this.color, composer3, ComposeChangedFlagsKt.changedFlags(1));
                return Unit.INSTANCE;
        }
        // Kinds 2 and 3 break out of the switch and return Unit here. Kinds 0 and 1 return the
        // delegate's result directly.
        return Unit.INSTANCE;
    }

    /**
     * marker is not stored. This overload always produces kind 4, with title and value holding a
     * VectorImage and a ComposeModifier instead of a Float and a Function2.
     */
    public CompatTextFieldIconLambda(r2.VectorImage title, ComposeModifier value, long color, int marker) {
        this.switching_field = 4;
        this.title = title;
        this.value = value;
        this.color = color;
    }

    /**
     * Same as the long-first constructor apart from parameter order. Kind 2 uses it to build the
     * nested kind 3 lambda.
     */
    public CompatTextFieldIconLambda(Float title, Function2 value, long color, int kind) {
        this.switching_field = kind;
        this.title = title;
        this.value = value;
        this.color = color;
    }
}
