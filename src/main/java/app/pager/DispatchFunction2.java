/*
 * A two-argument function whose behaviour is fixed by the index given at construction; it captures
 * no other state. Case 0 reads a PagerState's minimum and maximum scroll offsets into a
 * two-element list. Case 1 returns an ExpressCheckoutState's field map, or null when the map is
 * empty. The remaining cases cast both arguments and forward them to static methods, many of them
 * composable bodies that take a Composer and an Integer. Because both arguments arrive as Object,
 * each index must be paired with callers that supply the matching types.
 */
package app.pager;

import app.compose.ExpressCheckoutState;
import app.runtime.Composer;
import app.runtime.IntSource;
import app.state.ScopeHolder;
import app.util.ListFactory;

import com.stripe.android.challenge.confirmation.ComposableSingletons$IntentConfirmationChallengeUIKt;
import com.stripe.android.common.nfcscan.ui.CheckmarkKt;
import com.stripe.android.common.taptoadd.ui.ComposableSingletons$TapToAddDelayScreenKt;
import com.stripe.android.common.ui.ComposableSingletons$InlineContentTemplateBuilderKt;
import com.stripe.android.financialconnections.di.FinancialConnectionsSingletonSharedModule;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredState;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredViewModel;
import com.stripe.android.financialconnections.features.accountupdate.ComposableSingletons$AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentState;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.features.attachpayment.ComposableSingletons$AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.ComposableSingletons$AccountItemKt;
import com.stripe.android.financialconnections.features.common.ComposableSingletons$ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ComposableSingletons$LoadingContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.stripe.android.financialconnections.features.error.ErrorState;
import com.stripe.android.financialconnections.features.error.ErrorViewModel;
import com.stripe.android.financialconnections.features.genericerror.GenericErrorState;
import com.stripe.android.financialconnections.features.genericerror.GenericErrorViewModel;
import com.stripe.android.financialconnections.presentation.Async;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    /**
     * The only state, set once in the constructor. Values 0 to 28 pick explicit cases; any other
     * value reaches the default.
     */
    public final int index;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                ScopeHolder scopeHolder = (ScopeHolder) first;
                PagerState pagerState = (PagerState) second;
                // Both bounds are read when the call runs and boxed as Integers. Bounds of 0 and
                // 1200 give [0, 1200], and the list does not follow later changes to the bounds.
                return ListFactory.listOf(new Integer[]{((IntSource) pagerState.scrollBounds.minOffset).get(), ((IntSource) pagerState.scrollBounds.maxOffset).get()});
            case 1:
                ScopeHolder scopeHolder2 = (ScopeHolder) first;
                Map fields = ((ExpressCheckoutState) second).getFields();
                // An empty map is reported as null, so callers get either null or a non-empty map.
                if (fields.isEmpty()) {
                    return null;
                }
                return fields;
            case 2:
                // Cases 2, 4, 5, 11 and 13 to 25 are composable bodies: the Composer comes first
                // and the boxed Integer second.
                return ComposableSingletons$IntentConfirmationChallengeUIKt.a((Composer) first, (Integer) second);
            case 3:
                // Case 3 is the only case that takes two Floats.
                return CheckmarkKt.a((Float) first, (Float) second);
            case 4:
                return ComposableSingletons$TapToAddDelayScreenKt.a((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$InlineContentTemplateBuilderKt.a((Composer) first, (Integer) second);
            case 6:
                // Case 6 takes a String and a Throwable.
                return FinancialConnectionsSingletonSharedModule.a((String) first, (Throwable) second);
            case 7:
                // Cases 7 to 10, 12 and 26 onward pass a screen state with an Async value. Cases
                // 7, 8 and 9 reach three different methods of the same view model, so only the
                // index decides which update is applied.
                return AccountPickerViewModel.e((AccountPickerState) first, (Async) second);
            case 8:
                return AccountPickerViewModel.g((AccountPickerState) first, (Async) second);
            case 9:
                return AccountPickerViewModel.i((AccountPickerState) first, (Async) second);
            case 10:
                return AccountUpdateRequiredViewModel.a((AccountUpdateRequiredState) first, (Async) second);
            case 11:
                return ComposableSingletons$AccountUpdateRequiredModalKt.c((Composer) first, (Integer) second);
            case 12:
                return AttachPaymentViewModel.a((AttachPaymentState) first, (Async) second);
            case 13:
                return ComposableSingletons$AttachPaymentScreenKt.d((Composer) first, (Integer) second);
            case 14:
                return ComposableSingletons$AccountItemKt.d((Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$AccountItemKt.b((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$ErrorContentKt.d((Composer) first, (Integer) second);
            case 17:
                return ComposableSingletons$ErrorContentKt.e((Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$ErrorContentKt.i((Composer) first, (Integer) second);
            case 19:
                return ComposableSingletons$ErrorContentKt.a((Composer) first, (Integer) second);
            case 20:
                return ComposableSingletons$LoadingContentKt.i((Composer) first, (Integer) second);
            case 21:
                return ComposableSingletons$LoadingContentKt.o((Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$LoadingContentKt.f((Composer) first, (Integer) second);
            case 23:
                return ComposableSingletons$LoadingContentKt.d((Composer) first, (Integer) second);
            case 24:
                return ComposableSingletons$LoadingContentKt.j((Composer) first, (Integer) second);
            case 25:
                return ComposableSingletons$LoadingContentKt.a((Composer) first, (Integer) second);
            case 26:
                return ConsentViewModel.b((ConsentState) first, (Async) second);
            case 27:
                return ConsentViewModel.a((ConsentState) first, (Async) second);
            case 28:
                return ErrorViewModel.a((ErrorState) first, (Async) second);
            default:
                // Reached for index 29 and for any index outside 0 to 28.
                return GenericErrorViewModel.d((GenericErrorState) first, (Async) second);
        }
    }

    public DispatchFunction2(int dispatchIndex) {
        this.index = dispatchIndex;
    }
}
