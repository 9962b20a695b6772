/*
 * Bundles three unrelated callbacks behind one Function1, selected by the final kind field. Kind 0
 * shifts an OffsetTracker, kind 1 paints a rectangle using a state value clamped to a range, and
 * every other kind draws node content clipped to a horizontal band. Each branch casts target and
 * the invoke argument to the types it needs, and every branch returns Unit.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.ui.menu.MenuTokens;

import draw.TaggedHolder;
import drawscope.CanvasDrawContext;
import drawscope.PaintScope;
import drawutil.TaggedHolders;
import graphicslayer.TagRef;
import input.AnimatableValue;
import material.ColumnScope;
import node.NodeDrawScope;
import runtime.ComposeStateHolder;
import unit.PackedOffset;

public final class LayoutLambda implements Function1 {

    public final int kind;

    /**
     * Read differently per branch: as two packed floats for the clip branch, as an offset to
     * combine for kind 0, and as the first long passed to drawRectDefaults for kind 1.
     */
    public final long offset;

    public final Object target;

    public LayoutLambda(int n, long l, Object object) {
        this.kind = n;
        this.offset = l;
        this.target = object;
    }

    /**
     * Shortcut for kind 0, the OffsetTracker branch.
     */
    public LayoutLambda(OffsetTracker offsetTracker, long l) {
        this.kind = 0;
        this.target = offsetTracker;
        this.offset = l;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                ColumnScope columnScope = (ColumnScope)this.target;
                NodeDrawScope drawScope = (NodeDrawScope)object;
                long l = this.offset;
                // The high 32 bits hold a float length; zero, negative or NaN skips the clip and
                // draws the content directly.
                float f = Float.intBitsToFloat((int)(l >> 32));
                if (f > 0.0f) {
                    float inset = drawScope.toPx(MenuTokens.itemInset);
                    CanvasDrawContext drawContext = drawScope.drawContext;
                    float start = drawScope.toPx(columnScope.paddingFor(drawScope.getLayoutDirection())) - inset;
                    // Example in Ltr: padding 16 px and inset 4 px give start 12; with length 100
                    // the right edge is 100 + 12 + 8 = 120, so the clip spans 12 to 120.
                    float f3 = inset * 2.0f + (f + start);
                    float f4 = Float.intBitsToFloat((int)l);
                    float f2;
                    switch (drawScope.getLayoutDirection()) {
                        default: {
                            // Outside Rtl, a negative start is raised to 0 for the left edge.
                            f2 = start < 0.0f ? 0.0f : start;
                            break;
                        }
                        case Rtl: {
                            // Under Rtl both edges are mirrored against the canvas width. With
                            // width 300, the clip spans 180 to 288.
                            f2 = Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - f3;
                        }
                    }
                    switch (drawScope.getLayoutDirection()) {
                        default: {
                            break;
                        }
                        case Rtl: {
                            f3 = Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - (start < 0.0f ? 0.0f : start);
                        }
                    }
                    // The low 32 bits give a height centered on y = 0, so height 40 clips from -20
                    // to 20.
                    float f5 = -f4 / 2.0f;
                    float f6 = f4 / 2.0f;
                    TaggedHolder taggedHolder = drawContext.holder;
                    // Read before save and handed to restore inside finally, so the restore step
                    // runs even if drawContent throws.
                    long l2 = taggedHolder.getDuration();
                    taggedHolder.getSourceRect().save();
                    try {
                        ((TaggedHolder)((TagRef)taggedHolder.tag).value).getSourceRect().clipRect(f2, f5, f3, f6, 0);
                        drawScope.drawContent();
                    }
                    finally {
                        TaggedHolders.restore(taggedHolder, l2);
                    }
                } else {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                OffsetTracker offsetTracker = (OffsetTracker)this.target;
                AnimatableValue animatableValue = (AnimatableValue)object;
                long combined = PackedOffset.combine(((PackedOffset)animatableValue.getValue()).packed, this.offset);
                int trackerKind = OffsetTracker.KIND;
                // The tracker is updated before onUpdate runs, so the callback sees the combined
                // offset.
                offsetTracker.updateOffset(combined);
                offsetTracker.onUpdate.invoke();
                return Unit.INSTANCE;
            }
            // Kind 1 has no body here and falls through to the block below, which no other case
            // reaches.
            case 1: 
        }
        {
            ComposeStateHolder composeStateHolder = (ComposeStateHolder)this.target;
            PaintScope paintScope = (PaintScope)object;
            // Clamps the state value to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0; a value
            // that is not a Number throws ClassCastException.
            float f = RangesKt.coerceIn(((Number)composeStateHolder.getValue()).floatValue(), 0.0f, 1.0f);
            PaintScope.drawRectDefaults(paintScope, this.offset, 0L, f, null, 118);
            return Unit.INSTANCE;
        }
    }
}
