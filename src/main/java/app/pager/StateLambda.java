/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * composer and flags. kind is fixed by the constructor used: 0 forwards to yj.d_2.b, 1 to
 * StripeImageKt.c, and any other value to s2.r0_2.c. The constructors only ever set 2 as that
 * other value. The untyped fields first to sixth and callback hold different types for each kind,
 * so invoke casts each back to what the matching constructor stored.
 */
package app.pager;

import com.stripe.android.uicore.image.StripeImageKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import q3.r0_2;

import app.ui.menu.j0_2;

import u1.s1_2;

import z1.i1_2;

public final class StateLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object sixth;
    public final Function callback;
    /**
     * Kinds 0 and 2 turn it into changed as index | 1 through v2.j_2.s, while kind 1 passes it
     * through unchanged.
     */
    public final int index;
    /**
     * Passed unchanged as the final argument in kinds 0 and 2; kind 1 passes the raw flags after
     * the composer.
     */
    public final int count;
    public final j3.q_2 layoutHost;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public final boolean enabled;

    /**
     * Fields are filled so that kind 0's invoke can restore yj.d_2.b's argument order, with
     * enabled placed between fifth and sixth.
     */
    public StateLambda(j3.q_2 layoutHost, AccountPickerCallbacks first, i1_2 second, z1.e_2 third, j3.h_2 fourth, w1.j_2 fifth, boolean enabled, s1_2 sixth, Function1 callback, int index, int count) {
        this.kind = 0;
        this.layoutHost = layoutHost;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.enabled = enabled;
        this.sixth = sixth;
        this.callback = callback;
        this.index = index;
        this.count = count;
    }

    public StateLambda(String first, StripeImageLoader second, j3.q_2 layoutHost, v3.c_2 third, boolean enabled, j3.e_2 fourth, Function3 fifth, Function3 sixth, Function4 callback, int index, int count) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.layoutHost = layoutHost;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.callback = callback;
        this.index = index;
        this.count = count;
    }

    /**
     * second holds the eighth call argument here, so invoke passes it to s2.r0_2.c just before
     * callback rather than second in line.
     */
    public StateLambda(Function0 first, j3.q_2 layoutHost, boolean enabled, s2.l0_2 third, r0_2 fourth, u1.u_2 fifth, j0_2 sixth, i1_2 second, Function3 callback, int index, int count) {
        this.kind = 2;
        this.first = first;
        this.layoutHost = layoutHost;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.callback = callback;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                AccountPickerCallbacks provider = (AccountPickerCallbacks) this.first;
                i1_2 value = (i1_2) this.second;
                z1.e_2 state = (z1.e_2) this.third;
                j3.h_2 placeholders = (j3.h_2) this.fourth;
                w1.j_2 alignment = (w1.j_2) this.fifth;
                s1_2 onDismissRequest = (s1_2) this.sixth;
                Function1 provider2 = (Function1) this.callback;
                v2.p_2 composer = (v2.p_2) composerArg;
                // Kind 0 ignores the incoming flags and forces bit 0 of index on: index 4 becomes
                // 5, and index 5 stays 5.
                int changed = v2.j_2.s(this.index | 1);
                yj.d_2.b(this.layoutHost, provider, value, state, placeholders, alignment, this.enabled, onDismissRequest, provider2, composer, changed, this.count);

                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 returns the callee's result rather than Unit, and only this branch uses
                // the incoming flags, unboxed by cast.
                return StripeImageKt.c((String) this.first, (StripeImageLoader) this.second, this.layoutHost, (v3.c_2) this.third, this.enabled, (j3.e_2) this.fourth, (Function3) this.fifth, (Function3) this.sixth, (Function4) this.callback, this.index, this.count, (v2.p_2) composerArg, (int) flags);
            // Every kind other than 0 and 1 lands here, and it gets the same index | 1 conversion
            // as kind 0.
            default: {
                Function0 result = (Function0) this.first;
                s2.l0_2 flow = (s2.l0_2) this.third;
                r0_2 appearance = (r0_2) this.fourth;
                u1.u_2 layout = (u1.u_2) this.fifth;
                j0_2 render = (j0_2) this.sixth;
                i1_2 custom = (i1_2) this.second;
                Function3 action = (Function3) this.callback;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = v2.j_2.s(this.index | 1);

                s2.r0_2.c(result, this.layoutHost, this.enabled, flow, appearance, layout, render, custom, action, composer, changed, this.count);

                return Unit.INSTANCE;
            }
        }
    }
}
