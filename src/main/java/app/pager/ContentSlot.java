/*
 * Adapts a four-argument content lambda to a three-argument call, forwarding the holder, the
 * stored index, the composer and part of the flags.
 */
package app.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentSlot implements Function3 {

    public final d3.e_2 content;
    public final int index;

    public ContentSlot(d3.e_2 content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object holder, Object arg, Object mask) {
        PickerContent runtime = (PickerContent) holder;
        v2.p_2 composer = (v2.p_2) arg;
        int flags = (int) mask;

        // When bits 1 and 2 (mask 6) are both clear, 4 or 2 is set from the result of f(runtime).
        if ((flags & 6) == 0) {
            flags |= ((v2.t_2) composer).f(runtime) ? 4 : 2;
        }

        // run is false only when the masked bits equal exactly 18; for example, flags 18 gives
        // false and flags 2 gives true.
        boolean run = (flags & 19) != 18;
        v2.t_2 state = (v2.t_2) composer;

        if (state.O(flags & 1, run)) {
            Integer value = this.index;
            // Only mask 14 is forwarded, so flags 22 passes 6.
            Integer arg5 = (flags & 14);

            this.content.invoke(runtime, value, state, arg5);
        } else {
            state.R();
        }

        return Unit.INSTANCE;
    }
}
