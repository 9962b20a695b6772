/*
 * Routes one-argument calls to one of 30 branches chosen by index, each pairing the stored
 * receiver with the call's input. Case 0 turns a drag delta into pending scroll on a PagerState.
 * When the pending amount passes half a pixel it shifts the layout to a new offset, and it returns
 * the part of the delta that was consumed. Cases 1 and 2 wrap the receiver in a DisposableAction,
 * and case 3 tests the input with an optional predicate. Every later case casts the receiver and
 * the input and forwards both to a static or companion method.
 */
package app.pager;

import android.content.Context;
import android.net.Uri;
import android.nfc.Tag;

import androidx.lifecycle.h1_2;

import app.activity.BackPressHandler;
import app.compose.ContentSlot;
import app.compose.DisposableAction;
import app.compose.TextRangeKt;
import app.jobs.SortableFragment;
import app.log.Logger;
import app.maps.ViewportCallback;
import app.runtime.LayoutScope;
import app.state.BooleanPredicate;
import app.viewmodel.CreationArgs;

import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.mapbox_maps.StyleDefaultViewportState;
import com.stripe.android.StripePaymentController;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeNextActionHandler;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeViewModel;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CurrencySelectorViewModel;
import com.stripe.android.common.nfcscan.scanner.DefaultNfcCardScanner;
import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.common.spms.DefaultCvcFormHelper;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.taptoadd.TapToAddActivity;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddConfirmationInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.core.model.parsers.StripeErrorJsonParser;
import com.stripe.android.core.networking.AnalyticsRequestV2Storage;
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker;
import com.stripe.android.elements.CurrencySelectorElement;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import com.stripe.android.financialconnections.features.genericerror.GenericErrorState;
import com.stripe.android.financialconnections.features.genericerror.GenericErrorViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult;
import com.stripe.android.financialconnections.model.FinancialConnectionsSession;
import com.stripe.android.financialconnections.model.GenericErrorPane;
import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.uicore.forms.FormFieldEntry;
import com.stripe.android.view.AuthActivityStarterHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchFunction1 implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 select an explicit case; any other value reaches the
     * default.
     */
    public final int index;
    /**
     * Its type depends on index: for example a PagerState for 0, or a BooleanPredicate, which may
     * be null, for 3.
     */
    public final Object receiver;

    @Override
    public final Object invoke(Object input) {
        switch (this.index) {
            case 0:
                PagerState pagerState = (PagerState) this.receiver;
                // Works on the negated input and negates again on return, so the caller gets the
                // consumed amount in its own sign. For example, an input of 3 gives a delta of -3.
                float delta = -((Float) input).floatValue();
                // A drag towards a side the pager cannot scroll to is not consumed.
                if (delta < 0.0f && !pagerState.canScrollBackward() || delta > 0.0f && !pagerState.canScrollForward()) {
                    delta = 0.0f;
                } else {
                    // A leftover pending scroll above half a pixel means an earlier drag was not
                    // fully applied. This is only logged, and the new delta is still added.
                    if (!(Math.abs(pagerState.pendingScroll) <= 0.5f)) {
                        Logger.warn("entered drag with non-zero pending scroll");
                    }
                    pagerState.isDragging = true;
                    // Accumulates the delta and attempts a layout shift only once the total passes
                    // half a pixel. For example, 0.3 then 0.4 gives 0.7, which Math.round turns
                    // into 1.
                    if (Math.abs(pagerState.pendingScroll += delta) > 0.5f) {
                        float pending = pagerState.pendingScroll;
                        int roundToInt = Math.round(pending);
                        // Asks the current layout for a version shifted by the rounded amount,
                        // passing the inverse of reversed. A null result sends control to the
                        // fallback branch below.
                        PageLayout currentLayout = ((PageLayout) pagerState.layoutState.getValue()).pageAt(roundToInt, !pagerState.reversed);
                        if (currentLayout != null) {
                            // An existing anchor layout must shift by the same amount. If it
                            // cannot, currentLayout is set to null, so neither layout moves.
                            PageLayout pageLayout = pagerState.anchorLayout;
                            if (pageLayout != null) {
                                PageLayout pageAt = pageLayout.pageAt(roundToInt, true);
                                if (pageAt != null) {
                                    pagerState.anchorLayout = pageAt;
                                } else {
                                    currentLayout = null;
                                }
                            }
                        }
                        if (currentLayout != null) {
                            // Applies the shifted layout, then writes layoutVersion so that
                            // readers of it see a change. onOffsetChanged receives the pending
                            // amount before the shift minus the pending amount after it.
                            pagerState.applyLayout(currentLayout, pagerState.reversed, true);
                            pagerState.layoutVersion.setValue(Unit.INSTANCE);
                            pagerState.onOffsetChanged(pending - pagerState.pendingScroll, currentLayout);
                        } else {
                            // Fallback: a running fling job, if any, is cancelled. The offset
                            // change is then reported against the current layout.
                            SortableFragment sortableFragment = pagerState.flingJob;
                            if (sortableFragment != null) {
                                sortableFragment.cancel();
                            }
                            pagerState.onOffsetChanged(pending - pagerState.pendingScroll, pagerState.currentLayout());
                        }
                    }
                    // Whatever could not be applied is handed back as unconsumed.
                    if (!(Math.abs(pagerState.pendingScroll) <= 0.5f)) {
                        // More than half a pixel still pending is subtracted from the delta and
                        // cleared. For example, a delta of -3 with -0.8 left becomes -2.2, which
                        // is returned as 2.2.
                        delta -= pagerState.pendingScroll;
                        pagerState.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-delta);
            case 1:
                ContentSlot contentSlot = (ContentSlot) this.receiver;
                LayoutScope layoutScope = (LayoutScope) input;
                // Wraps the captured ContentSlot in a DisposableAction tagged 0. Case 2 does the
                // same for a TextRangeKt with tag 2.
                return new DisposableAction(contentSlot, 0);
            case 2:
                TextRangeKt textRangeKt = (TextRangeKt) this.receiver;
                LayoutScope layoutScope2 = (LayoutScope) input;
                return new DisposableAction(textRangeKt, 2);
            case 3:
                BooleanPredicate booleanPredicate = (BooleanPredicate) this.receiver;
                // A null predicate accepts every input, so the result is true.
                return Boolean.valueOf(booleanPredicate != null ? booleanPredicate.test(input) : true);
            case 4:
                // From here on each case is a thin adapter: the receiver and the input are cast to
                // the target's parameter types and passed straight through. The receiver given to
                // the constructor must therefore match the index.
                return StyleDefaultViewportState.d((StyleDefaultViewportState) this.receiver, (CameraOptions) input);
            case 5:
                return StyleDefaultViewportState.b((ViewportCallback) this.receiver, (CameraOptions) input);
            case 6:
                return StripePaymentController.b((StripePaymentController) this.receiver, (AuthActivityStarterHost) input);
            case 7:
                return IntentConfirmationChallengeActivity.k((IntentConfirmationChallengeActivity) this.receiver, (Uri) input);
            case 8:
                return IntentConfirmationChallengeNextActionHandler.a((IntentConfirmationChallengeNextActionHandler) this.receiver, (AuthActivityStarterHost) input);
            case 9:
                return ((IntentConfirmationChallengeViewModel.Companion) null).a((h1_2) this.receiver, (CreationArgs) input);
            case 10:
                return CheckoutControllerStateHolder.a((CheckoutControllerStateHolder) this.receiver, (CheckoutControllerState) input);
            case 11:
                return DefaultNfcCardScanner.a((DefaultNfcCardScanner) this.receiver, (Tag) input);
            case 12:
                return DefaultCvcFormHelper.a((DefaultCvcFormHelper) this.receiver, (FormFieldEntry) input);
            case 13:
                return DefaultSavedPaymentMethodLinkFormHelper.a((DefaultSavedPaymentMethodLinkFormHelper) this.receiver, (InlineSignupViewState) input);
            case 14:
                return TapToAddActivity.l((TapToAddActivity) this.receiver, (TapToAddNavigator.Action) input);
            case 15:
                return DefaultTapToAddCardAddedInteractor.Factory.b((DefaultTapToAddCardAddedInteractor.Factory) this.receiver, (PaymentSelection.Saved) input);
            case 16:
                return DefaultTapToAddConfirmationInteractor.a((DefaultTapToAddConfirmationInteractor) this.receiver, (CvcFormHelper.State) input);
            case 17:
                return TapToAddNavigator.Screen.CardAdded.c((TapToAddNavigator.Screen.CardAdded) this.receiver, (TapToAddCardAddedInteractor.State) input);
            case 18:
                return TapToAddNavigator.Screen.Confirmation.b((TapToAddNavigator.Screen.Confirmation) this.receiver, (TapToAddConfirmationInteractor.State) input);
            case 19:
                return StripeErrorJsonParser.a((JSONObject) this.receiver, (String) input);
            case 20:
                return ((SendAnalyticsRequestV2Worker.Companion) null).a((AnalyticsRequestV2Storage) this.receiver, (Context) input);
            case 21:
                return CurrencySelectorElement.a((CurrencySelectorViewModel) this.receiver, (CurrencyOption) input);
            case 22:
                return FinancialConnectionsSheetViewModel.b((FinancialConnectionsSheetActivityResult.Failed) this.receiver, (FinancialConnectionsSheetState) input);
            case 23:
                return FinancialConnectionsSheetViewModel.a((Uri) this.receiver, (FinancialConnectionsSheetState) input);
            case 24:
                return GenericErrorViewModel.b((GenericErrorPane) this.receiver, (GenericErrorState) input);
            case 25:
                return NetworkingLinkLoginWarmupScreenKt.l((NetworkingLinkLoginWarmupState) this.receiver, (ScreenScope) input);
            case 26:
                return DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory.h((DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory) this.receiver, (PaymentSelection) input);
            case 27:
                return EmbeddedNavigator.Screen.ManageAll.a((EmbeddedNavigator.Screen.ManageAll) this.receiver, (ManageScreenInteractor.State) input);
            case 28:
                return EmbeddedSheetActivity.l((EmbeddedSheetActivity) this.receiver, (BackPressHandler) input);
            default:
                // Reached for index 29 and for any index outside 0 to 28.
                return CollectBankAccountViewModel.a((FinancialConnectionsSession) this.receiver, (StripeIntent) input);
        }
    }

    /**
     * No check ties the index to the receiver's type. A mismatch shows up as a ClassCastException
     * on the first invoke.
     */
    public DispatchFunction1(Object receiver, int dispatchIndex) {
        this.index = dispatchIndex;
        this.receiver = receiver;
    }
}
