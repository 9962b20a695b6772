/*
 * Maps an Integer index to a value. Mode 0 returns the stored target for any index, and other
 * modes join the target's f and d(...).h() results for that index with ": ".
 */
package app.pager;

import kotlin.jvm.functions.Function1;

public final class ValueSelector implements Function1 {

    public final int mode;
    public final Object target;

    public ValueSelector(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object index) {
        int mode = this.mode;
        Object target = this.target;
        Integer idx = (Integer) index;

        switch (mode) {
            default: {
                int value = idx;

                return ((oy.g_2) target).f(value) + ": " + ((oy.g_2) target).d(value).h();
            }
            case 0: {
                // intValue unboxes the index, so a null index throws NullPointerException even
                // though the value is unused.
                idx.intValue();

                return target;
            }
        }
    }
}
