package app.dispatch2

import android.content.Context
import android.util.Log
import android.view.View
import app.actions.AppBarActions
import app.async.CoroutineScope
import app.camera.CameraState
import app.camera.CaptureTarget
import app.capture.ConfigBuilder
import app.changes.ChangeList
import app.core.ComposerImpl
import app.core.Modifier2
import app.core.PagerState
import app.core.ScopeMap
import app.core.Token
import app.diagnostics.Checks
import app.flow2.StateFlow
import app.geometry.IntSizes
import app.host.ActivityHost
import plugin.activity.JsonObjectWrapper
import app.dispatch2.RequestData
import app.model.Item
import app.model.Record
import app.net.Endpoint
import http.HttpCodec
import app.net.PeerInfo
import app.pager.AccountPickerCallbacks
import app.pager.PickerContent
import app.pager.RetainedPair
import app.pager.ScreenBuilder
import app.picker.InstitutionPickerState2
import app.picker.PickerHandle
import app.request.RequestBuilder
import app.rtsp.RtspResponse
import app.selection.RangeState
import app.session.SessionConfig
import app.session.SessionState
import app.sync.Completion
import app.sync.Counter
import app.tracking.RequestTrackerFactory
import app.viewer.ItemPresenter
import com.stripe.android.checkout.CheckoutConfirmationPerformer
import com.stripe.android.checkout.CheckoutControllerState
import com.stripe.android.common.nfcscan.NfcScanningAction
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.financialconnections.features.common.AccountItemKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution
import com.stripe.android.financialconnections.model.PartnerAccount
import com.stripe.android.financialconnections.ui.components.TopAppBarKt
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.ui.LinkContentKt
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.LinkBrand
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.WalletButtonsViewClickHandler
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.paymentsheet.injection.InlineAutocompletePlacesClientKt
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagingPromotionsHelperKt
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.ui.WalletButtonsContent
import com.stripe.android.paymentsheet.ui.WalletButtonsInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.navigation.KeyboardController
import com.stripe.android.uicore.utils.StateFlowsKt
import kotlin.jvm.internal.Ref

/** Deferred call whose body is chosen by [kind] and applied to the captured arguments. */
class DispatchLambda(val target: Any?, val kind: Int, val arg1: Any?, val arg2: Any?) : () -> Any? {
    /**
     * Each cast throws ClassCastException if the captured arguments do not match the kind. Kinds 0
     * to 27 have their own branch. Any other kind, including 28 from the secondary constructor,
     * runs the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val b = target as HttpCodec
            val c = arg1 as PeerInfo
            val d = arg2 as Endpoint
            // Throws NullPointerException when the codec has no settings.
            val b3 = b.settings!!
            val list = c.items()
            b3.clean(d.url.host, list)
        }
        1 -> {
            val b = target as PagerState
            val c = arg1 as AccountPickerCallbacks
            val d = arg2 as RetainedPair
            val value = b.value as ScreenBuilder
            // The range state's value must be an IntRange.
            val value1 = (c.state.range as RangeState).value as IntRange
            val a = RtspResponse(value1, value)
            PickerContent(c, value, d, a)
        }
        2 -> {
            val b = target as CameraState
            val c = arg1 as ConfigBuilder
            val d = arg2 as CaptureTarget
            // The config is read only when the session reports ready. Otherwise it is null and the
            // mode falls back to 0.
            val o2 = if ((b.sessionState.value as SessionState).isReady()) b.sessionConfig.value as SessionConfig else null
            // Modes 0 and 1 map to themselves, and any other mode value is passed through
            // unchanged.
            val h1 = o2?.operatingMode?.let { mode ->
                when (mode) {
                    1 -> 1
                    0 -> 0
                    else -> {
                        if (mode == 0 || mode == 1) {
                            Log.e(
                                "CXCP",
                                "Custom operating mode $mode conflicts with standard modes",
                            )
                            throw IllegalArgumentException(Unit.toString())
                        }
                        mode
                    }
                }
            } ?: 0
            // The options and extras values must both be Maps.
            c.build(h1, o2, false, d, null, b.options.value as Map<*, *>, b.extras.value as Map<*, *>)
        }
        3 -> CheckoutConfirmationPerformer.a(
            target as CheckoutConfirmationPerformer, arg1 as CheckoutControllerState, arg2 as PaymentSelection,
        )
        4 -> NfcScanningAction.b(
            target as ActivityHost, arg1 as NfcScanningAction, arg2 as Context,
        )
        5 -> DefaultStripeNetworkClient.a(
            target as DefaultStripeNetworkClient, arg1 as StripeRequest, arg2 as java.io.File,
        )
        6 -> AccountItemKt.a(
            target as View, arg1 as (PartnerAccount) -> Unit, arg2 as PartnerAccount,
        )
        7 -> InstitutionPickerScreenKt.J(
            target as CoroutineScope, arg1 as InstitutionPickerState2, arg2 as AccountPickerCallbacks,
        )
        8 -> InstitutionPickerScreenKt.I(
            target as PickerHandle, arg1 as (Any) -> Unit, arg2 as FinancialConnectionsInstitution,
        )
        9 -> TopAppBarKt.o(
            target as CoroutineScope, arg1 as KeyboardController, arg2 as AppBarActions,
        )
        10 -> TopAppBarKt.b(
            target as CoroutineScope, arg1 as KeyboardController, arg2 as () -> Unit,
        )
        11 -> LinkContentKt.p(
            target as CoroutineScope, arg1 as (Any) -> Unit, arg2 as (Any) -> Unit,
        )
        12 -> WalletScreenKt.r(target as (Any) -> Unit, arg1 as LinkBrand, arg2 as () -> Unit)
        13 -> DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory.b(
            target as DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory,
            arg1 as PaymentMethodMetadata,
            arg2 as EmbeddedPaymentElement.Configuration,
        )
        14 -> PaymentOptionsViewModel.j(
            target as LinkConfiguration,
            arg1 as PaymentOptionsViewModel,
            arg2 as LinkAccountUpdate.Value,
        )
        15 -> InputAddressScreenKt.p(
            target as InputAddressViewModel,
            arg1 as Modifier2,
            arg2 as Modifier2,
        )
        16 -> InlineAutocompletePlacesClientKt.a(
            target as android.content.Context,
            arg1 as String,
            arg2 as ErrorReporter,
        )
        17 -> {
            val b = target as PaymentMethodMessagePromotionsHelper
            val c = arg1 as String
            // Unlike the other branches, arg2 goes second and arg1 third.
            PaymentMethodMessagingPromotionsHelperKt.a(b, arg2 as PaymentMethodMetadata, c)
        }
        18 -> DefaultSelectSavedPaymentMethodsInteractor.Companion.b(
            target as BaseSheetViewModel,
            arg1 as PaymentMethodMetadata,
            arg2 as PaymentMethodMessagePromotionsHelper,
        )
        19 -> WalletButtonsContent.c(
            target as WalletButtonsContent,
            arg1 as WalletButtonsInteractor.WalletButton.GooglePay,
            arg2 as WalletButtonsViewClickHandler,
        )
        20 -> WalletButtonsContent.a(
            target as WalletButtonsContent,
            arg1 as WalletButtonsInteractor.WalletButton.Link,
            arg2 as WalletButtonsViewClickHandler,
        )
        21 -> DefaultPaymentMethodVerticalLayoutInteractor.Companion.a(
            target as BaseSheetViewModel,
            arg1 as PaymentMethodMetadata,
            arg2 as CustomerStateHolder,
        )
        22 -> ManageScreenUIKt.c(
            target as Modifier2,
            arg1 as ManageScreenInteractor,
            arg2 as DisplayableSavedPaymentMethod,
        )
        23 -> StateFlowsKt.f(
            target as (Any, Any) -> Unit,
            arg1 as StateFlow,
            arg2 as StateFlow,
        )
        24 -> {
            val b = target as RequestBuilder
            // Nothing happens when localBounds returns null.
            RequestBuilder.localBounds(b, arg1 as RequestData, arg2 as RequestTrackerFactory)
                ?.let { c ->
                    val o = b.coordinator
                    // A zero-sized coordinator is only reported. The translation still runs.
                    if (IntSizes.areEqual(o.size, 0L)) {
                        Checks.reportError("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The xor flips the top bit of each 32-bit half of the packed Long. For
                    // example, 0 becomes 0x8000000080000000.
                    c.translate(
                        o.positionOf(
                            c,
                            o.size,
                            0L,
                        ) xor -0x7fffffff80000000L,
                    )
                }
        }
        25 -> {
            val b = target as Completion
            val c = arg1 as Counter
            val d = arg2 as Ref.IntRef
            // Completion happens before the counter is touched, and it is not undone if the loop
            // below keeps retrying.
            b.complete()
            val c1 = c.state
            val a1 = d.element
            // Decrements the counter only while its generation bits still match.
            while (true) {
                val get = c1.get()
                // With state 0x18000005, bits 27 to 30 give 3. If the expected value is 3, the
                // state becomes 0x18000004. For any other expected value, the same state is
                // written back, and the loop ends on the first compareAndSet that succeeds.
                if (c1.compareAndSet(get, if ((get ushr 27 and 0xF) == a1) get - 1 else get)) break
            }
            Unit
        }
        26 -> {
            val b = target as JsonObjectWrapper
            val c = arg1 as Record
            val d = arg2 as Item
            // With no listener, nothing is dispatched.
            b.listener?.dispatch(c, d)
            Unit
        }
        27 -> {
            val b = target as ItemPresenter
            val c = arg1 as Item
            val d = arg2 as Long?
            b.item = c
            b.value = d
            b.refresh()
            Unit
        }
        else -> {
            // Every field replaced below is saved first, and the nested finally blocks restore
            // them in reverse order.
            val b = target as ComposerImpl
            val c = arg1 as ChangeList
            val d = arg2 as ScopeMap
            val a = b.changes
            val b2 = a.current
            try {
                a.current = c
                val i1 = b.scopes
                val u1 = b.groups
                val v1 = b.pending
                // Groups and pending are cleared rather than swapped. The outer finally puts the
                // saved values back.
                b.groups = null
                b.pending = null
                try {
                    b.scopes = d
                    val e2 = a.enabled
                    try {
                        a.enabled = false
                        // Always throws; the saved state is restored on the way out.
                        throw NullPointerException()
                    } finally {
                        a.enabled = e2
                    }
                } finally {
                    b.scopes = i1
                    b.groups = u1
                    b.pending = v1
                }
            } finally {
                a.current = b2
            }
        }
    }

    /**
     * The token is not stored. Kind 28 has no branch of its own, so these arguments reach the last
     * branch.
     */
    constructor(composer: ComposerImpl, changes: ChangeList, scopes: ScopeMap, token: Token) :
        this(composer, 28, changes, scopes)
}
