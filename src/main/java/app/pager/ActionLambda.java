/*
 * Wraps three Integer-driven actions behind one Function1, choosing among them by kind, which is
 * fixed when the object is built.
 */
package app.pager;

import app.compose.v0_2;

import com.stripe.android.financialconnections.features.common.LoadingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {

    public final int kind;
    public final int arg;

    /**
     * The callbacks argument is not stored; this constructor always selects kind 0, whose branch
     * never reads arg.
     */
    public ActionLambda(AccountPickerCallbacks callbacks, int value) {
        this.kind = 0;
        this.arg = value;
    }

    public ActionLambda(int value, int mode) {
        this.kind = mode;
        this.arg = value;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                v0_2 viewModel = (v0_2) arg;
                // Kind 0 passes h3.x_2.c's result to h3.x_2.f along with its observer, which is
                // null when there is no result, and returns Unit.
                h3.g_2 snapshot = h3.x_2.c();
                Function1 observer = snapshot != null ? snapshot.e() : null;
                h3.x_2.f(snapshot, h3.x_2.d(snapshot), observer);
                viewModel.getClass();
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 pass the stored arg and the input index to two different
            // LoadingContentKt functions.
            case 1: {
                int index = (Integer) arg;
                return LoadingContentKt.d(this.arg, index);
            }
            default: {
                int index = (Integer) arg;
                return LoadingContentKt.l(this.arg, index);
            }
        }
    }
}
