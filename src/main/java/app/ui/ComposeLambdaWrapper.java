/*
 * A Function2 that captures progress-indicator arguments and, when invoked with a Composer and an
 * int, forwards them to one of two circular progress composables chosen by caseId. The captured
 * sizeDp and strokeDp fill different parameter positions in each branch.
 */
package app.ui;

import com.stripe.android.ui.core.CircularProgressIndicatorKt;

import app.compose.ComposeChangedFlagsKt;
import app.compose.Composer;
import app.modifier.ComposeModifier;
import app.ui.menu.ProgressIndicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda 包装器，按 caseId 分派调用
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final int caseId;
    public final ComposeModifier params;
    public final long seed;
    public final float strokeWidth;
    public final long color;
    public final int progress;
    public final int sizeDp;
    public final int strokeDp;

    public ComposeLambdaWrapper(final ComposeModifier params, final long seed, final float strokeWidth, final long color, final int progress, final int sizeDp, final int strokeDp, final int caseId) {
        this.caseId = caseId;
        this.params = params;
        this.seed = seed;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.progress = progress;
        this.sizeDp = sizeDp;
        this.strokeDp = strokeDp;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // caseId 0 calls CircularProgressIndicatorKt.a; any other value calls
        // ProgressIndicators.circularProgress.
        switch (this.caseId) {
            default: {
                final Composer composer = (Composer)o;
                // sizeDp with bit 0 set goes through updateChangedFlags as the changed-flags
                // argument, and strokeDp is passed last. The second invoke argument is not used
                // here.
                ProgressIndicators.circularProgress(this.params, this.seed, this.strokeWidth, this.color, this.progress, composer, ComposeChangedFlagsKt.updateChangedFlags(this.sizeDp | 0x1), this.strokeDp);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                // sizeDp and strokeDp pass as plain ints, and o2, cast to int, fills the last
                // argument, so a non-Integer o2 throws.
                return CircularProgressIndicatorKt.a(this.params, this.seed, this.strokeWidth, this.color, this.progress, this.sizeDp, this.strokeDp, composer2, (int)o2);
            }
        }
    }
}
