/*
 * Holds up to three captured arguments, an int and a case number. On invoke it casts them back to
 * the types that one composable entry point expects and calls that entry point with the composer
 * passed in. Cases 2 to 27 return the callee's result and pass the caller's Integer through as the
 * last argument. Cases 0, 1, 28 and the default compute their own flags with updateChangedFlags,
 * ignore the incoming Integer and return Unit. Callers must pair each caseId with fields of the
 * types its case casts to, or invoke fails with ClassCastException.
 */
package app.compose;

import app.pager.ComposeContext;

import com.stripe.android.common.taptoadd.ui.TapToAddDelayScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddErrorScreenKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.elements.ece.ExpressButton;
import com.stripe.android.elements.ece.ExpressCheckoutElementContentKt;
import com.stripe.android.elements.ece.ExpressCheckoutElementInteractor;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;
import com.stripe.android.ui.core.elements.CardPillElementKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;

import app.slot.ComposableSlot;
import app.actions.AppBarActions;
import app.sheet.BottomSheetRenderer;
import app.sheet.BottomSheetState;
import app.address.AddressFormState;
import app.autocomplete.AutocompleteState;
import app.common.GenericButtonState;
import app.common.GenericContentAlignment;
import app.toolbar.TopAppBarScope;
import app.layout.ComposeBoxScope;
import app.layout.PaymentCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.composition.Composer;
import app.composition.ComposeChangedFlagsKt;

/** Re-invokes one of several composables with its captured arguments; caseId picks which one. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 28 each select their own case, while 29 and every value outside
     * that range select the bottom-sheet case.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    /**
     * Usually the changed flags passed on to the callee, but case 0 passes it to
     * PagerContent.render as a plain int argument instead.
     */
    public final int changed;
    public final Object third;

    /**
     * Always sets caseId to 0; the third argument is stored as changed, and the first, second and
     * fourth arguments go to first, second and third.
     */
    public ScreenContentLambda(ComposeContext composeContext, Object obj, int integer, Object obj3, int changed) {
        this.caseId = 0;
        this.first = composeContext;
        this.second = obj;
        this.changed = integer;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        Object integer = obj2;
        switch (this.caseId) {
            case 0: {
                Composer anchor = (Composer)obj3;
                ((Integer)integer).intValue();
                // Case 0 builds its flags from the constant 1 rather than from changed, since
                // this.changed is already passed to render as an argument.
                int composableChanged = ComposeChangedFlagsKt.updateChangedFlags(1);
                PagerContent.render((ComposeContext)this.first, this.second, this.changed, this.third, anchor, composableChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer anchor = (Composer)obj3;
                ((Integer)integer).intValue();
                // Bit 0 is set before updateChangedFlags: with changed 6, the call receives 7.
                // Case 28 instead applies | 1 to the updated result.
                int composableChanged = ComposeChangedFlagsKt.updateChangedFlags(this.changed | 1);
                ((ExpressCheckoutState)this.first).provide(this.second, (ComposableSlot)this.third, anchor, composableChanged);
                return Unit.INSTANCE;
            }
            // Cases 2 to 27 share one pattern: first, second and third in that order, then
            // changed, the composer and the caller's int, with the callee's return value returned
            // unchanged.
            case 2: {
                Composer anchor = (Composer)obj3;
                return TapToAddDelayScreenKt.a((ComposeBoxScope)this.first, (CardBrand)this.second, (String)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 3: {
                Composer anchor = (Composer)obj3;
                return TapToAddErrorScreenKt.a((ComposeBoxScope)this.first, (ResolvableString)this.second, (ResolvableString)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 4: {
                Composer anchor = (Composer)obj3;
                return ExpressCheckoutElementContentKt.f((ExpressButton)this.first, (ExpressCheckoutElementInteractor)this.second, (Function4)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 5: {
                Composer anchor = (Composer)obj3;
                return AccountUpdateRequiredModalKt.b((NoticeSheetState.NoticeSheetContent.UpdateRequired)this.first, (Function0)this.second, (Function0)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 6: {
                Composer anchor = (Composer)obj3;
                return NetworkingLinkLoginWarmupScreenKt.h((NetworkingLinkLoginWarmupState)this.first, (Function0)this.second, (Function0)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 7: {
                Composer anchor = (Composer)obj3;
                return NetworkingLinkVerificationScreenKt.h((Async)this.first, (NetworkingLinkVerificationState.Payload)this.second, (Function1)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 8: {
                Composer anchor = (Composer)obj3;
                return NetworkingSaveToLinkVerificationScreenKt.a((NetworkingSaveToLinkVerificationState)this.first, (Function0)this.second, (Function1)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 9: {
                Composer anchor = (Composer)obj3;
                return SuccessContentKt.w((Async)this.first, (Async)this.second, (Function0)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            // Cases 10 and 11 reach two entry points on TopAppBarKt with the same scope and
            // keyboard controller. They differ in third: an AppBarActions for 10 and a Function0
            // for 11.
            case 10: {
                Composer anchor = (Composer)obj3;
                return TopAppBarKt.m((TopAppBarScope)this.first, (KeyboardController)this.second, (AppBarActions)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 11: {
                Composer anchor = (Composer)obj3;
                return TopAppBarKt.p((TopAppBarScope)this.first, (KeyboardController)this.second, (Function0)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            // Cases 12, 13 and 14 share the theme in second and the brand in third; only the type
            // of first differs, being DefaultPaymentUI, String or PaymentCardState.
            case 12: {
                Composer anchor = (Composer)obj3;
                return LinkButtonKt.t((DefaultPaymentUI)this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme)this.second, (LinkBrand)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 13: {
                Composer anchor = (Composer)obj3;
                return LinkButtonKt.e((String)this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme)this.second, (LinkBrand)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 14: {
                Composer anchor = (Composer)obj3;
                return LinkButtonKt.d((PaymentCardState)this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme)this.second, (LinkBrand)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 15: {
                Composer anchor = (Composer)obj3;
                return LinkContentKt.h((String)this.first, (LinkScreen.UpdateCard.BillingDetailsUpdateFlow)this.second, (Function1)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 16: {
                Composer anchor = (Composer)obj3;
                // Case 16 takes three Function1 values, so the casts cannot catch a swap among
                // first, second and third; their order must match the callee's parameters.
                return LinkContentKt.j((Function1)this.first, (Function1)this.second, (Function1)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 17: {
                Composer anchor = (Composer)obj3;
                return SignUpScreenKt.x((PhoneNumberController)this.first, (TextFieldController)this.second, (SignUpScreenState)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 18: {
                Composer anchor = (Composer)obj3;
                // Cases 18 and 19 call static methods on activity classes, with the activity
                // instance itself captured in first.
                return EmbeddedSheetActivity.o((EmbeddedSheetActivity)this.first, (EmbeddedNavigator)this.second, (EmbeddedNavigator.Screen)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 19: {
                Composer anchor = (Composer)obj3;
                return AddressElementActivity.m((AddressElementActivity)this.first, (StripeBottomSheetState)this.second, (AddressFormState)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 20: {
                Composer anchor = (Composer)obj3;
                return AutocompleteScreenKt.k((AutocompleteState)this.first, (AddressElementNavigator)this.second, (String)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 21: {
                Composer anchor = (Composer)obj3;
                return USBankAccountEmittersKt.a((USBankAccountFormViewModel)this.first, (USBankAccountFormArguments)this.second, (Function0)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 22: {
                Composer anchor = (Composer)obj3;
                // Unlike every other case, third is passed first here, followed by first and
                // second, so a constructor call for case 22 must put the String in third.
                return USBankAccountFormKt.g((String)this.third, (Function0)this.first, (Function0)this.second, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 23: {
                Composer anchor = (Composer)obj3;
                return BacsMandateButtonKt.b((BacsMandateButtonType)this.first, (String)this.second, (Function0)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 24: {
                Composer anchor = (Composer)obj3;
                return QrCodeWebViewKt.a((String)this.first, (String)this.second, (Function0)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 25: {
                Composer anchor = (Composer)obj3;
                // Cases 25 and 14 both take a PaymentCardState in first but call different entry
                // points, so only caseId tells them apart.
                return CardPillElementKt.e((PaymentCardState)this.first, (CardBrand)this.second, (String)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 26: {
                Composer anchor = (Composer)obj3;
                // Cases 26 and 27 both go to GenericScreenKt: 26 takes a callback, a button type
                // and a button state, while 27 takes a String, an alignment and a Function1.
                return GenericScreenKt.i((Function0)this.first, (FinancialConnectionsButton.Type)this.second, (GenericButtonState)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 27: {
                Composer anchor = (Composer)obj3;
                return GenericScreenKt.f((String)this.first, (GenericContentAlignment)this.second, (Function1)this.third, this.changed, anchor, ((Integer)integer).intValue());
            }
            case 28: {
                Composer anchor = (Composer)obj3;
                ((Integer)integer).intValue();
                // Here | 1 is applied after updateChangedFlags, so bit 0 of the flags passed to
                // call is set whatever updateChangedFlags returns.
                int composableChanged = ComposeChangedFlagsKt.updateChangedFlags(this.changed) | 1;
                ((ComposableSlot)this.first).call(this.second, this.third, anchor, composableChanged);
                return Unit.INSTANCE;
            }
            // Case 29 has no body of its own; it and any unmatched caseId fall into default, which
            // needs first, second and third to be f0_2, BottomSheetState and Function1.
            case 29:
            default: {
                Composer anchor = (Composer)obj3;
                ((Integer)integer).intValue();
                int composableChanged = ComposeChangedFlagsKt.updateChangedFlags(this.changed | 1);
                BottomSheetRenderer.render((androidx.lifecycle.f0_2)this.first, (BottomSheetState)this.second, (Function1)this.third, anchor, composableChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments come in the order first, second, third, changed, caseId; this differs from the
     * other constructor, where the int for changed comes third.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
