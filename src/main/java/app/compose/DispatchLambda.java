/*
 * Turns two captured objects into a one-argument function. The constructor stores kind, target and
 * argument. invoke casts them together with the call argument according to kind. Kinds 0 to 2
 * carry their own logic: releasing a rect entry and cancelling a job, putting a reference into a
 * store and returning a DisposeHandle, and building an ExpressCheckoutState. Every other kind
 * passes the three values to a single static or companion helper and returns its result.
 * RectTrackingNode builds kind 0 with itself and its HashAndFormatHelper to serve as its
 * rect-update listener.
 */
package app.compose;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.common.taptoadd.TapToAddActivity;
import com.stripe.android.customersheet.CustomerEphemeralKey;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent;
import com.stripe.android.financialconnections.domain.ConfirmVerification;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult;
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel;
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt;
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.theme.LayoutKt;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.ConfirmationTokenParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodUpdateParams;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.TokenParams;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher;

import java.util.Map;

import address.AddressFormState;

import app.pager.PagerScope;
import app.ui.binding.InputController;

import consent.ConsentData;

import coroutines.CoroutineScope;
import coroutines.Job;

import geometry.IntSize;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import params.PartnerAuthParams;

import rects.RectEntry;
import rects.RectUpdate;

import runtime.ComposeStateHolder;
import runtime.ComposeStateRef;
import runtime.ComposeStateValue;
import runtime.Composer;

import serializers.KSerializer;

import sheet.SheetContentBinding;
import sheet.SheetHost;

import stores.StateStore;

import uistate.ConsentUiState;

public final class DispatchLambda implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case. Any other value, not
     * only 29, falls to the CvcRecollectionConfirmationDefinition default.
     */
    public final int kind;
    /**
     * First captured object. Its runtime type must match the cast that the chosen kind applies, or
     * invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured object, separate from the parameter that invoke receives. Inside invoke,
     * this.argument and the bare name argument are different values, so keep them apart when
     * editing a case.
     */
    public final Object argument;

    /**
     * Nothing is checked here; a kind or type mismatch only shows up when invoke runs.
     */
    public DispatchLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each case does its casts before any call or side effect. A wrong type therefore fails before
     * anything is changed, and the chosen case's value is returned.
     */
    @Override
    public final Object invoke(Object argument) {
        Object value;
        Object value2;
        switch (this.kind) {
            // Tear-down on a rect update. The update is cast but otherwise unused. The node's
            // pending entry is released and set to null, then the helper's job is cancelled with
            // Unit.a and set to null. Both fields end up null even if they already were, so a
            // repeated call does nothing further.
            case 0:
                RectTrackingNode node = (RectTrackingNode) this.target;
                HashAndFormatHelper state = (HashAndFormatHelper) this.argument;
                RectUpdate update = (RectUpdate) argument;
                RectEntry rectEntry = node.pendingEntry;
                if (rectEntry != null) {
                    rectEntry.release();
                }
                node.pendingEntry = null;
                Job job = state.job;
                if (job != null) {
                    job.cancel(Unit.a);
                }
                state.job = null;
                value2 = Unit.a;
                break;
            // The Composer is cast but not used. The captured reference is put into state1's
            // store, and the result is a DisposeHandle of kind 0 built from the same state and
            // reference.
            case 1:
                ExpressCheckoutState state1 = (ExpressCheckoutState) this.target;
                Composer composer = (Composer) argument;
                StateStore store = state1.store;
                Object ref = this.argument;
                store.put(ref);
                value2 = new DisposeHandle(0, state1, ref);
                break;
            // Builds a new ExpressCheckoutState. The constructor takes host, then the call's Map,
            // then binding, which differs from the target-then-argument order of the fields.
            case 2:
                SheetHost host = (SheetHost) this.target;
                SheetContentBinding binding = (SheetContentBinding) this.argument;
                Map map = (Map) argument;
                value2 = new ExpressCheckoutState(host, map, binding);
                break;
            // From here on, each case passes target, argument and the call argument, in that
            // order, to one helper. The casts in each case are the contract that whoever creates
            // that kind must meet.
            case 3:
                value2 = CheckoutController.a((Function2) this.target, (CheckoutController.Address.State) this.argument, (CheckoutControllerState) argument);
                break;
            case 4:
                value2 = TapToAddActivity.n((TapToAddActivity) this.target, (View) this.argument, (Composer) argument);
                break;
            case 5:
                value2 = StripeCustomerAdapterModule.Companion.a((Context) this.target, (CoroutineContext) this.argument, (CustomerEphemeralKey) argument);
                break;
            case 6:
                value2 = FinancialConnectionsSheetViewModel.l((FinancialConnectionsSessionManifest) this.target, (SynchronizeSessionResponse) this.argument, (FinancialConnectionsSheetState) argument);
                break;
            case 7:
                value2 = FinancialConnectionsSheetViewModel.f((FinancialConnectionsSheetActivityResult) this.target, (Integer) this.argument, (FinancialConnectionsSheetState) argument);
                break;
            case 8:
                value2 = SharedPartnerAuthKt.e((OauthPrepane) this.target, (Function1) this.argument, (PagerScope) argument);
                break;
            case 9:
                value2 = VerificationSectionKt.c((InputController) this.target, (ConfirmVerification.OTPError) this.argument, (String) argument);
                break;
            case 10:
                value2 = ConsentLogoHeaderKt.e((ComposeStateHolder) this.target, (ConsentData) this.argument, (ConsentUiState) argument);
                break;
            case 11:
                value2 = ((PartnerAuthViewModel.Companion) null).a((FinancialConnectionsSheetNativeComponent) this.target, (PartnerAuthViewModel.Args) this.argument, (PartnerAuthParams) argument);
                break;
            case 12:
                value2 = SuccessContentKt.j((CoroutineScope) this.target, (ComposeStateValue) this.argument, (IntSize) argument);
                break;
            case 13:
                value2 = FinancialConnectionsLiteViewModel.a((String) this.target, (FinancialConnectionsLiteViewModel) this.argument, (FinancialConnectionsLiteViewModel.State) argument);
                break;
            // Kinds 14 and 16 share one shape, an executor, a KSerializer and a String, but call
            // the lite and the full request executor respectively.
            case 14:
                value2 = FinancialConnectionsLiteRequestExecutor.a((FinancialConnectionsLiteRequestExecutor) this.target, (KSerializer) this.argument, (String) argument);
                break;
            case 15:
                value2 = BackstackSafeContentKt.c((androidx.lifecycle.f0_2) this.target, (ComposeStateRef) this.argument, (Composer) argument);
                break;
            case 16:
                value2 = FinancialConnectionsRequestExecutor.b((FinancialConnectionsRequestExecutor) this.target, (KSerializer) this.argument, (String) argument);
                break;
            case 17:
                value2 = TopAppBarKt.i((AddressFormState) this.target, (ComposeStateRef) this.argument, (Composer) argument);
                break;
            case 18:
                value = LayoutKt.c((Function1) this.target, (Function2) this.argument, (PagerScope) argument);
                value2 = value;
                break;
            // Kinds 19 and 20 both use a GooglePayLauncher.Config and a GooglePayEnvironment. The
            // config is the target in 19 but the captured target in 20 is the config and the
            // Context is the argument.
            case 19:
                value2 = GooglePayLauncher.c((androidx.fragment.app.m0_2) this.target, (GooglePayLauncher.Config) this.argument, (GooglePayEnvironment) argument);
                break;
            case 20:
                value2 = GooglePayLauncherKt.b((GooglePayLauncher.Config) this.target, (Context) this.argument, (GooglePayEnvironment) argument);
                break;
            // Kinds 21 and 22 both receive a LinkControllerInteractor.State as the call argument
            // and differ in the two captured values.
            case 21:
                value2 = LinkControllerInteractor.s((String) this.target, (LinkLaunchMode) this.argument, (LinkControllerInteractor.State) argument);
                break;
            case 22:
                value2 = LinkControllerInteractor.y((LinkComponent) this.target, (PaymentMethodMetadata) this.argument, (LinkControllerInteractor.State) argument);
                break;
            // Kinds 23 to 27 share the StripeApiRepository target and receive a kotlin Result as
            // the call argument. They differ only in the params type and the helper they call.
            case 23:
                value2 = StripeApiRepository.J((StripeApiRepository) this.target, (PaymentMethodCreateParams) this.argument, (Result) argument);
                break;
            case 24:
                value2 = StripeApiRepository.s((StripeApiRepository) this.target, (PaymentMethodUpdateParams) this.argument, (Result) argument);
                break;
            case 25:
                value2 = StripeApiRepository.f((StripeApiRepository) this.target, (ConfirmationTokenParams) this.argument, (Result) argument);
                break;
            case 26:
                value2 = StripeApiRepository.q((StripeApiRepository) this.target, (SourceParams) this.argument, (Result) argument);
                break;
            case 27:
                value2 = StripeApiRepository.C((StripeApiRepository) this.target, (TokenParams) this.argument, (Result) argument);
                break;
            case 28:
                value2 = ConfirmationMediator.b((ConfirmationMediator) this.target, (Function1) this.argument, (Parcelable) argument);
                break;
            // This default handles every unmatched kind. A kind created by mistake only fails here
            // if the captured objects are not a CvcRecollectionLauncher and
            // ConfirmationHandler.Args.
            default:
                value2 = CvcRecollectionConfirmationDefinition.a((CvcRecollectionLauncher) this.target, (ConfirmationHandler.Args) this.argument, (CvcRecollectionData) argument);
                break;
        }
        return value2;
    }
}
