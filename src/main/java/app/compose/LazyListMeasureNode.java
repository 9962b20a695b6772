/*
 * Layout modifier node for a lazy list that passes measurement straight through and answers
 * beyond-bounds queries. hasItemsBeyondBounds first rejects directions that do not fit the list's
 * orientation, then asks isReverseDirection which end of the list to test against the item count
 * from lazyListState. measure places the child at its own measured size, with no alignment lines.
 */
package app.compose;

import collections.EmptyMap;
import gestures.Orientation;
import kotlin.NoWhenBranchMatchedException;
import layout.BeyondBoundsLayoutNode;
import layout.LayoutAwareNode;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import app.ui.lambdas.Placeable;
import app.pager.OwnerRef;
import node.LayoutModifierNode;
import node.NodeUtils;
import ui.ModifierNode;

public final class LazyListMeasureNode extends ModifierNode implements LayoutModifierNode,
BeyondBoundsLayoutNode,
LayoutAwareNode {
    public static final NodeDefaults Defaults = new NodeDefaults();
    public OwnerRef lazyListState;
    public MotionEventWrapper itemProvider;
    public Orientation orientation;

    /**
     * Directions 3 and 4 report false for a vertical list and 5 and 6 for a horizontal one; 1 and
     * 2 are checked for either orientation, and any other value throws. Example: with 10 items, a
     * reverse query with end 9 returns false because 9 < 9 fails, and a forward query with start 0
     * also returns false.
     */
    public final boolean hasItemsBeyondBounds(SessionParameters beyondBounds, int direction) {
        switch (direction) {
            case 3: 
            case 4: {
                if (this.orientation != Orientation.Vertical) break;
                return false;
            }
            case 5: 
            case 6: {
                if (this.orientation != Orientation.Horizontal) break;
                return false;
            }
            case 1: 
            case 2: {
                break;
            }
            default: {
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
            }
        }
        return this.isReverseDirection(direction) ? beyondBounds.end < this.lazyListState.owner.getLayoutInfo().itemCount - 1 : beyondBounds.start > 0;
    }

    /**
     * Only 3 and 4 depend on layout direction, and they mirror each other: 3 counts as reversed
     * under Rtl, 4 under Ltr. The NoWhenBranchMatchedException throws cover a layoutDirection that
     * is neither Ltr nor Rtl.
     */
    public final boolean isReverseDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            switch (NodeUtils.requireLayoutNode(this).layoutDirection) {
                case Ltr: {
                    return false;
                }
                case Rtl: {
                    return true;
                }
            }
            throw new NoWhenBranchMatchedException();
        }
        if (direction == 4) {
            switch (NodeUtils.requireLayoutNode(this).layoutDirection) {
                case Ltr: {
                    return true;
                }
                case Rtl: {
                    return false;
                }
            }
            throw new NoWhenBranchMatchedException();
        }
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long l) {
        // The constraints are passed to the child unchanged, so this node's size always equals the
        // child's.
        Placeable placeable = measurable.measure(l);
        int n = placeable.width;
        int n2 = placeable.height;
        DeviceInfoListener deviceInfoListener = new DeviceInfoListener(placeable, 0);
        return scope.layout(n, n2, EmptyMap.INSTANCE, deviceInfoListener);
    }
}
