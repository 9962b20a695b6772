/*
 * Adapts many unrelated two-argument callbacks to one Function2 class. The constructor stores a
 * target object and a kind number, and invoke switches on kind, casts the target and both
 * arguments, and passes them to one static method. Most branches take a Composer and an Integer,
 * while others pass payment methods, brands, selections, lists or Boolean values. Each kind is
 * tied to one target type, so a mismatch between kind and the target or argument types fails with
 * ClassCastException only when invoke runs.
 */
package torbevo;

import composeui.ComposeFunctions;

import app.pager.AccountPickerCallbacks;

import androidx.lifecycle.f0_2;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.common.nfcscan.NfcScanningActivity;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt;
import com.stripe.android.financialconnections.domain.RealCurrentLinkBrand;
import com.stripe.android.financialconnections.exception.AccountLoadError;
import com.stripe.android.financialconnections.exception.AccountNoneEligibleForPaymentMethodError;
import com.stripe.android.financialconnections.exception.AccountNumberRetrievalError;
import com.stripe.android.financialconnections.exception.InstitutionPlannedDowntimeError;
import com.stripe.android.financialconnections.exception.InstitutionUnplannedDowntimeError;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentPreviewParameterProvider;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.features.error.ErrorState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryPreviewParameterProvider;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.financialconnections.ui.theme.ComposableSingletons$LayoutKt;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.ui.inline.UserInput;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultSavedPaymentMethodConfirmInteractor;
import com.stripe.android.view.CardFormView;
import com.stripe.android.view.CardWidgetViewModel;

import slots.ComposableSlot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposeChangedFlagsKt;
import composeruntime.Composer;

// Two-argument callback shared by many call sites; kind selects which target method runs.
public final class ScreenLambda implements Function2 {

    /**
     * The receiver for the chosen branch; its declared type is Object, and its real type must
     * match what the kind's branch casts it to.
     */
    public final Object target;
    /**
     * Picks the branch in invoke: values 0 to 28 have their own case, and any other value falls to
     * the CardFormView branch.
     */
    public final int kind;

    /**
     * Stores kind 1 whatever value is passed, so every call that the compiler binds to this
     * overload with a ComposableSlot argument runs the slot-rendering branch.
     */
    public ScreenLambda(ComposableSlot target, int kind) {
        this.kind = 1;

        this.target = target;
    }

    /**
     * Stores kind as given, so the caller must pair it with a target of the type that branch casts
     * to.
     */
    public ScreenLambda(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object var2) {
        // Returns whatever the called method returns, except in case 1, which builds its own Unit
        // result.
        switch (kind) {
            case 0:
                // Casts the target and both arguments to PaymentMethod; a null argument passes
                // through, but an object of another type throws ClassCastException.
                return CustomerSheetUtilsKt.b((PaymentMethod) target, (PaymentMethod) obj, (PaymentMethod) var2);

            case 1:
                final ComposableSlot slot = (ComposableSlot) target;
                final Composer composer = (Composer) obj;
                ((Integer) var2).intValue();

                // Renders the slot with change flags computed from 7 instead of the caller's
                // Integer, then returns Unit so the Function2 contract is met.
                ComposeFunctions.renderContent(slot, composer, ComposeChangedFlagsKt.changedFlags(7));
                return Unit.INSTANCE;

            case 2:
                // The activity itself is the target, and the Composer and Integer pass through
                // still boxed, so a null Integer reaches the callee unchanged.
                return IntentConfirmationChallengeActivity.m((IntentConfirmationChallengeActivity) target, (Composer) obj, (Integer) var2);

            case 3:
                return NfcScanningActivity.l((NfcScanningActivity) target, (Composer) obj, (Integer) var2);

            case 4:
                // Pairs a factory target with a payment method and user input rather than Composer
                // arguments.
                return DefaultTapToAddCardAddedInteractor.Factory.a((DefaultTapToAddCardAddedInteractor.Factory) target, (PaymentMethod) obj, (UserInput) var2);

            case 5:
                // Passes two LinkBrand values along with the target instance; both are cast before
                // the call.
                return RealCurrentLinkBrand.a((RealCurrentLinkBrand) target, (LinkBrand) obj, (LinkBrand) var2);

            case 6:
                // Cases 6 to 10 all call the same error-content class, one method per error type,
                // with the error object as the target and the caller's Composer and Integer.
                return ErrorContentKt.l((AccountNumberRetrievalError) target, (Composer) obj, (Integer) var2);

            case 7:
                return ErrorContentKt.d((AccountLoadError) target, (Composer) obj, (Integer) var2);

            case 8:
                return ErrorContentKt.g((InstitutionPlannedDowntimeError) target, (Composer) obj, (Integer) var2);

            case 9:
                return ErrorContentKt.e((InstitutionUnplannedDowntimeError) target, (Composer) obj, (Integer) var2);

            case 10:
                return ErrorContentKt.i((AccountNoneEligibleForPaymentMethodError) target, (Composer) obj, (Integer) var2);

            case 11:
                // Cases 11 to 17 pass a screen state object as the target, each to a method in its
                // own screen file, with the same Composer and Integer pair.
                return ConsentScreenKt.q((ConsentPreviewParameterProvider.ConsentPreviewState) target, (Composer) obj, (Integer) var2);

            case 12:
                return ErrorScreenKt.b((ErrorState) target, (Composer) obj, (Integer) var2);

            case 13:
                return LinkAccountPickerScreenKt.o((LinkAccountPickerState) target, (Composer) obj, (Integer) var2);

            case 14:
                return ManualEntryScreenKt.u((ManualEntryPreviewParameterProvider.PreviewState) target, (Composer) obj, (Integer) var2);

            case 15:
                return NetworkingLinkLoginWarmupScreenKt.n((NetworkingLinkLoginWarmupState) target, (Composer) obj, (Integer) var2);

            case 16:
                return NetworkingLinkVerificationScreenKt.j((NetworkingLinkVerificationState) target, (Composer) obj, (Integer) var2);

            case 17:
                return NetworkingSaveToLinkVerificationScreenKt.j((NetworkingSaveToLinkVerificationState) target, (Composer) obj, (Integer) var2);

            case 18:
                // As in cases 2 and 3, the activity instance is the target here.
                return FinancialConnectionsSheetNativeActivity.p((FinancialConnectionsSheetNativeActivity) target, (Composer) obj, (Integer) var2);

            case 19:
                // Cases 19 to 23 pass callbacks, an interactor, payment details or a resolvable
                // string as the target, again with the Composer and Integer pair.
                return ComposableSingletons$LayoutKt.g((AccountPickerCallbacks) target, (Composer) obj, (Integer) var2);

            case 20:
                return UpdateCardScreenKt.a((EditCardDetailsInteractor) target, (Composer) obj, (Integer) var2);

            case 21:
                return PaymentDetailsKt.b((ConsumerPaymentDetails.BankAccount) target, (Composer) obj, (Integer) var2);

            case 22:
                return PaymentDetailsKt.g((ConsumerPaymentDetails.PaymentDetails) target, (Composer) obj, (Integer) var2);

            case 23:
                return WalletScreenKt.F((ResolvableString) target, (Composer) obj, (Integer) var2);

            case 24:
                // Takes a payment selection and a Boolean instead of Composer arguments; a null
                // Boolean is passed through, because nothing here unboxes it.
                return DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory.g((DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory) target, (PaymentSelection) obj, (Boolean) var2);

            case 25:
                // Targets a navigator screen value with the usual Composer and Integer arguments.
                return EmbeddedSheetActivity.i((EmbeddedNavigator.Screen) target, (Composer) obj, (Integer) var2);

            case 26:
                // Takes the view model as the target, with a form screen state and a Boolean as
                // the arguments.
                return USBankAccountFormViewModel.m((USBankAccountFormViewModel) target, (BankFormScreenState) obj, (Boolean) var2);

            case 27:
                // The List is cast only to the raw type, so its element types are not checked at
                // this point; the second argument must be a String.
                return DefaultManageScreenInteractor.b((DefaultManageScreenInteractor) target, (List) obj, (String) var2);

            case 28:
                // Here the Boolean comes first, and the second argument is a LinkAccountUpdate
                // value.
                return DefaultSavedPaymentMethodConfirmInteractor.a((DefaultSavedPaymentMethodConfirmInteractor) target, (Boolean) obj, (LinkAccountUpdate.Value) var2);

            default:
                // Reached for kind 29 and above and for negative kinds; it expects a CardFormView
                // target with an f0_2 and a CardWidgetViewModel argument.
                return CardFormView.c((CardFormView) target, (f0_2) obj, (CardWidgetViewModel) var2);

        }
    }
}
