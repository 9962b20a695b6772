/*
 * Builds one static PageLayout when the class loads and offers a helper that remembers an
 * AccountPickerCallbacks factory keyed by two ints. rememberState builds a new factory only when a
 * key changes or nothing is remembered yet. It then passes the factory with
 * AccountPickerCallbacks.SAVER to g3.j_2.b and casts the result.
 */
package app.pager;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import w1.i1_2;

public abstract class ThemeDefaults {

    public static final PageLayout defaults;

    static {
        EmptyPlaceable constraints = new EmptyPlaceable();
        EmptyList columnWidth = EmptyList.INSTANCE;
        i1_2 columnOptions = i1_2.Vertical;
        ey.d_2 requestId = yx.e0_2.a(EmptyCoroutineContext.INSTANCE);
        i5.d_2 layoutConstraints = w0.p_2.b();
        long viewportHeight = i5.b_2.b(0, 0, 15);

        // Zeros and false fill the numeric and boolean slots, and the empty list and
        // EmptyPlaceable fill the content slots.
        defaults = new PageLayout(null, 0, false, 0.0F, constraints, 0.0F, false, requestId, layoutConstraints, viewportHeight, columnWidth, 0, 0, 0, columnOptions, 0, 0);
    }

    public static final AccountPickerCallbacks rememberState(int arg1, int arg2, v2.p_2 composer, int flags) {
        int localMask = flags;
        // Bits 0 and 1 of flags replace arg1 and arg2 with 0; flags 2 keeps arg1 and zeroes arg2.
        int childCount = (localMask & 1) != 0 ? 0 : arg1;
        int totalRatio = (localMask & 2) != 0 ? 0 : arg2;
        Object[] request = new Object[0];

        ec.l_2 cacheKey = AccountPickerCallbacks.SAVER;

        // The bitwise | runs both d calls even when the first already returns true.
        boolean dirty = ((v2.t_2) composer).d(childCount) | ((v2.t_2) composer).d(totalRatio);

        v2.t_2 state = (v2.t_2) composer;

        Object remembered = state.L();

        if (dirty || remembered == v2.o_2.a) {
            int arg6 = childCount;
            int arg7 = totalRatio;

            // The lambda captures copies of the two ints, so a stored factory keeps the values it
            // was built with.
            Function0 newValue = (Function0) () -> new AccountPickerCallbacks(arg6, arg7);

            Object rememberedMaybe = newValue;

            state.h0(rememberedMaybe);
            remembered = rememberedMaybe;
        }

        return (AccountPickerCallbacks) g3.j_2.b(request, cacheKey, (Function0) remembered, state, 0);
    }
}
