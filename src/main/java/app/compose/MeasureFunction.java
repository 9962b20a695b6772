/*
 * Supplies a Float on demand from the ScrollController's pager callbacks, with kind choosing the
 * formula. Kinds 0 and 1 combine the major and minor offsets as major times 500 plus minor, and
 * kind 1 adds 100 while the pager is animating. Other kinds compute a position along the main axis
 * from the packed info, the offset and the viewport.
 */
package app.compose;

import app.pager.PagerAnimationController;

import axes.Orientation;

import kotlin.jvm.functions.Function0;

import runtime.IntState;

public final class MeasureFunction implements Function0 {

    public final int kind;
    public final ScrollController state;

    public MeasureFunction(ScrollController state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int axisStart;
        Float result;
        switch (this.kind) {
            case 0:
                PagerAnimationController helper = this.state.pagerHolder.callbacks;
                // With major 2 and minor 30, this yields 2*500+30 = 1030.0.
                result = Float.valueOf((((IntState) helper.offsets.major).value() * 500) + ((IntState) helper.offsets.minor).value());
                break;
            case 1:
                PagerAnimationController helper2 = this.state.pagerHolder.callbacks;
                int value = ((IntState) helper2.offsets.major).value();
                int value2 = ((IntState) helper2.offsets.minor).value();
                if (helper2.isAnimating()) {
                    // The same 2 and 30 give 1130.0 while animating. This branch sums in float,
                    // while the one below sums in int.
                    result = Float.valueOf(((float) ((value * 500) + value2)) + 100);
                    break;
                } else {
                    result = Float.valueOf((value * 500) + value2);
                    break;
                }
            default:
                ScrollController controller = this.state;
                PagerAnimationController holder = controller.pagerHolder.callbacks;
                // A non-vertical orientation takes the high 32 bits of packed(), and a vertical
                // one takes the low 32 bits.
                if (holder.info().orientation != Orientation.Vertical) {
                    axisStart = (int) (holder.info().packed() >> 32);
                } else {
                    axisStart = (int) (holder.info().packed() & 0xffffffffL);
                }
                PagerAnimationController helper4 = controller.pagerHolder.callbacks;
                // Equals axisStart + offset - viewport. For example, axisStart 800, offset 50 and
                // viewport 600 give 800 - 550 = 250.0.
                result = Float.valueOf(axisStart - (-helper4.info().offset + helper4.info().viewport));
                break;
        }
        return result;
    }
}
