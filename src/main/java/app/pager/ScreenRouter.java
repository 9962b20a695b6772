/*
 * Dispatches a call with a composer and flags to one of many composable functions chosen by mode,
 * passing the stored target and index through. Each mode fixes the type target must have. The
 * constructor does not check it, so a non-null target of the wrong type only fails with
 * ClassCastException when invoke runs. Modes 1 to 28 delegate and return whatever the callee
 * returns. Mode 0 composes one item from a ComposeContext's ScreenBuilder registry itself. Any
 * other value falls to the default branch. No field changes after construction, so one instance
 * can be invoked repeatedly.
 */
package app.pager;

import com.stripe.android.common.taptoadd.ui.TapToAddCollectingScreenKt;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.elements.ExpressCheckoutElement;
import com.stripe.android.elements.PaymentElement;
import com.stripe.android.elements.ece.ExpressCheckoutElementContentKt;
import com.stripe.android.elements.ece.ExpressCheckoutElementInteractor;
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.domain.ConfirmVerification;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.common.ListItemKt;
import com.stripe.android.financialconnections.features.common.LoadingContentKt;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.consent.ConsentPreviewParameterProvider;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;
import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.features.error.ErrorState;
import com.stripe.android.financialconnections.features.genericerror.GenericErrorScreenKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerPreviewParameterProvider;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryPreviewParameterProvider;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetKt;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.model.GenericErrorPane;
import com.stripe.android.financialconnections.ui.ImageResource;
import com.stripe.android.financialconnections.ui.components.ButtonKt;
import com.stripe.android.financialconnections.ui.theme.Theme;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.model.LinkBrand;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenRouter implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case, and any other value, negative
     * ones included, reaches the default branch and OAuthConsentScreenKt.l.
     */
    public final int mode;
    public final Object target;
    /**
     * Passed unchanged as the second argument to each delegate. In mode 0 it is the position
     * looked up in the registry and then made local to its entry.
     */
    public final int index;

    /**
     * The parameter order (target, index, mode) differs from the field order, so new
     * ScreenRouter(x, 3, 0) is mode 0 with index 3, not mode 3.
     */
    public ScreenRouter(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // The default label appears before most case labels, but Java matches every numbered case
        // first, so its position changes nothing; each branch returns, so no branch falls through.
        switch (this.mode) {
            case 1: {
                z1.x_2 scope = (z1.x_2) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                // The int cast unboxes flags, so a null or non-Integer value throws before any
                // delegate runs; every branch does the same.
                int changed = (int) flags;
                return TapToAddCollectingScreenKt.a(scope, this.index, composer, changed);
            }
            default: {
                // The default branch requires target to be a ConsentUi.ConsentPane.ScopesSection,
                // so any unknown mode with another target fails at this cast.
                ConsentUi.ConsentPane.ScopesSection context = (ConsentUi.ConsentPane.ScopesSection) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return OAuthConsentScreenKt.l(context, this.index, composer, changed);
            }
            case 28: {
                // Mode 28 needs a Theme target, and ButtonKt.f's result is returned as is.
                Theme context = (Theme) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ButtonKt.f(context, this.index, composer, changed);
            }
            case 27: {
                // Modes 27 down to 20 all take a screen state, payload or brand object, and each
                // goes straight to its screen's Kt function with index and changed.
                NoticeSheetState.NoticeSheetContent use = (NoticeSheetState.NoticeSheetContent) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NoticeSheetKt.g(use, this.index, composer, changed);
            }
            case 26: {
                // Modes 25 and 26 differ only in target type: the Payload goes to function e, and
                // the full state goes to function f of the same screen file.
                NetworkingSaveToLinkVerificationState context = (NetworkingSaveToLinkVerificationState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NetworkingSaveToLinkVerificationScreenKt.f(context, this.index, composer, changed);
            }
            case 25: {
                NetworkingSaveToLinkVerificationState.Payload use = (NetworkingSaveToLinkVerificationState.Payload) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NetworkingSaveToLinkVerificationScreenKt.e(use, this.index, composer, changed);
            }
            case 24: {
                // Modes 23 and 24 mirror 25 and 26 for the networking link verification screen,
                // with the payload going to a and the state to i.
                NetworkingLinkVerificationState.Payload use = (NetworkingLinkVerificationState.Payload) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NetworkingLinkVerificationScreenKt.a(use, this.index, composer, changed);
            }
            case 23: {
                NetworkingLinkVerificationState context = (NetworkingLinkVerificationState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NetworkingLinkVerificationScreenKt.i(context, this.index, composer, changed);
            }
            case 22: {
                NetworkingLinkSignupState use = (NetworkingLinkSignupState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NetworkingLinkSignupScreenKt.h(use, this.index, composer, changed);
            }
            case 21: {
                LinkBrand context = (LinkBrand) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NetworkingLinkLoginWarmupScreenKt.j(context, this.index, composer, changed);
            }
            case 20: {
                NetworkingLinkLoginWarmupState context = (NetworkingLinkLoginWarmupState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return NetworkingLinkLoginWarmupScreenKt.s(context, this.index, composer, changed);
            }
            case 19: {
                // Mode 19 takes a Throwable as its target, so an error object itself, not a state
                // wrapper, reaches ManualEntryScreenKt.a.
                Throwable context = (Throwable) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ManualEntryScreenKt.a(context, this.index, composer, changed);
            }
            case 18: {
                // Modes 18, 16 and 11 take preview-parameter states.
                ManualEntryPreviewParameterProvider.PreviewState context = (ManualEntryPreviewParameterProvider.PreviewState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ManualEntryScreenKt.l(context, this.index, composer, changed);
            }
            case 17: {
                LinkAccountPickerState use = (LinkAccountPickerState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return LinkAccountPickerScreenKt.p(use, this.index, composer, changed);
            }
            case 16: {
                InstitutionPickerPreviewParameterProvider.InstitutionPreviewState use = (InstitutionPickerPreviewParameterProvider.InstitutionPreviewState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return InstitutionPickerScreenKt.B(use, this.index, composer, changed);
            }
            case 15: {
                GenericErrorPane context = (GenericErrorPane) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return GenericErrorScreenKt.f(context, this.index, composer, changed);
            }
            case 14: {
                ErrorState use = (ErrorState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ErrorScreenKt.i(use, this.index, composer, changed);
            }
            case 13: {
                // The List cast is unchecked at element level because of generic erasure, so no
                // element type is verified here.
                List context = (List) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ConsentLogoHeaderKt.f(context, this.index, composer, changed);
            }
            case 12: {
                // Modes 12 and 13 both call ConsentLogoHeaderKt but with different targets: a
                // q3.d0_2 goes to a, and a List goes to f.
                q3.d0_2 context = (q3.d0_2) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ConsentLogoHeaderKt.a(context, this.index, composer, changed);
            }
            case 11: {
                ConsentPreviewParameterProvider.ConsentPreviewState context = (ConsentPreviewParameterProvider.ConsentPreviewState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ConsentScreenKt.f(context, this.index, composer, changed);
            }
            case 10: {
                ConfirmVerification.OTPError context = (ConfirmVerification.OTPError) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return VerificationSectionKt.a(context, this.index, composer, changed);
            }
            case 9: {
                // Mode 9 is the only case whose target is itself a function, and it is handed with
                // the index to LoadingContentKt.c.
                Function3 context = (Function3) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return LoadingContentKt.c(context, this.index, composer, changed);
            }
            case 8: {
                ImageResource use = (ImageResource) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ListItemKt.d(use, this.index, composer, changed);
            }
            case 7: {
                AccountPickerState context = (AccountPickerState) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return AccountPickerScreenKt.c(context, this.index, composer, changed);
            }
            case 6: {
                // Modes 6, 4 and 3 call a static method on the target's own class, passing the
                // instance back as its first argument.
                FinancialConnectionsSheetActivity context = (FinancialConnectionsSheetActivity) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return FinancialConnectionsSheetActivity.j(context, this.index, composer, changed);
            }
            case 5: {
                ExpressCheckoutElementInteractor context = (ExpressCheckoutElementInteractor) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ExpressCheckoutElementContentKt.d(context, this.index, composer, changed);
            }
            case 4: {
                PaymentElement context = (PaymentElement) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return PaymentElement.a(context, this.index, composer, changed);
            }
            case 3: {
                ExpressCheckoutElement context = (ExpressCheckoutElement) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return ExpressCheckoutElement.a(context, this.index, composer, changed);
            }
            case 2: {
                CustomerSheetViewModel context = (CustomerSheetViewModel) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;
                return CustomerSheetScreenKt.d(context, this.index, composer, changed);
            }
            case 0: {
                // Mode 0 needs a ComposeContext whose builder holds the registry filled by
                // ScreenBuilder and whose scope is passed to each item.
                ComposeContext use = (ComposeContext) this.target;
                v2.p_2 composer = (v2.p_2) composerArg;
                int changed = (int) flags;

                // dirty is false only when the low two bits of changed equal 2. For example,
                // changed 2 gives false, while 0, 1 or 3 give true.
                boolean dirty = (changed & 3) != 2;

                v2.t_2 state = (v2.t_2) composer;

                // Bit 0 of changed and dirty go to O. When O returns false, R is called in place
                // of composing the item.
                if (state.O(changed & 1, dirty)) {
                    // Looks up the interval holding this index and calls its content with the index local to it.
                    c2.j_2 entry = use.builder.slots.i(this.index);
                    // With index 7 in an entry whose a is 5, arg3 becomes 2, the item's position
                    // inside that entry.
                    int startIndex = entry.a;

                    // The item content is read from entry.c.d and must be a Function4 taking
                    // scope, local index, composer and flags, or the cast throws.
                    Function4 arg2 = (Function4) entry.c.d;
                    Object consentContent = use.scope;
                    int arg3 = this.index - startIndex;

                    // The item always receives flags 0, so none of the caller's changed bits reach
                    // it.
                    int param = 0;

                    arg2.invoke(consentContent, arg3, state, param);
                } else {
                    state.R();
                }

                // Mode 0 returns Unit whether it composed the item or not, while the delegating
                // modes return their callee's result.
                return Unit.INSTANCE;
            }
        }
    }
}
