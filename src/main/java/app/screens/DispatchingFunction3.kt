/*
 * Implements a three-argument function whose behaviour is chosen by an integer kind fixed at
 * construction and paired with one captured object. Most kinds cast the captured object and the
 * arguments to the expected types and forward them to a static function elsewhere. Kind 24 keeps
 * cached values across calls and creates a kind-25 instance of this same class, which is later
 * invoked with a scope, a measurable and packed constraints. Kinds 26 to 28 only cause side
 * effects and return Unit. Any other kind updates a text field's selection and returns whether it
 * sent a new value.
 */
package app.screens

import android.content.Context
import app.screens.d_2
import app.screens.m_2
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt
import com.stripe.android.financialconnections.features.consent.ConsentState
import com.stripe.android.financialconnections.features.generic.GenericScreenKt
import com.stripe.android.financialconnections.features.genericerror.GenericErrorScreenKt
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState
import com.stripe.android.financialconnections.features.success.SuccessContentKt
import com.stripe.android.financialconnections.model.ConsentPane
import com.stripe.android.financialconnections.model.GenericErrorPane
import com.stripe.android.financialconnections.ui.TextResource
import com.stripe.android.financialconnections.ui.theme.`ComposableSingletons$LayoutKt`
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.link.ui.wallet.WalletUiState
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorToggleKt
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.FlagContent
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodRowButtonKt
import com.stripe.android.uicore.text.EmbeddableImage
import com.stripe.android.uicore.text.HtmlKt
import app.coroutines.f_2
import runnables.DispatchingRunnable
import voip.solvidor.SolvidorVoicePlugin

/**
 * One class serves many call sites. The kind value, not a subclass, picks which branch of invoke
 * runs, so every instance needs a captured object of the type its kind casts to.
 */
class DispatchingFunction3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The single piece of state for the chosen kind. Its real type depends on kind, and invoke
     * casts it inside each branch, so a kind paired with an object of the wrong type throws
     * ClassCastException on the first call.
     */
    @JvmField val captured: Any?
    @JvmField val kind: Int

    /**
     * General constructor. The caller must pair kind with a captured object of the type that
     * branch expects, because nothing checks this here.
     */
    constructor(captured: Any?, kind: Int) {
        this.captured = captured
        this.kind = kind
    }

    /**
     * Fixes kind at 26 and stores only the subscriber in captured. The owner argument is not kept
     * in any field.
     */
    constructor(subscriber: iy.c_2, owner: iy.b_2) {
        this.captured = subscriber
        this.kind = 26
    }

    /**
     * Dispatches on kind. Kinds 0 to 28 each have their own branch, and every other value,
     * negatives included, falls through to the text-selection branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val captured = captured
                // Only p1 and p3 are used, with a literal 0 placed between them in the call, and
                // p2 is ignored.
                return d_2(p3, 0, captured as m_2, p1 as hy.f_2)
            }
            1 -> {
                val captured = captured
                // From here most kinds forward captured plus all three arguments unchanged, with
                // p3 cast to Int. A non-Int p3, including null, throws before the target function
                // runs.
                return ConsentScreenKt.r(captured as ConsentPane, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            2 -> {
                val captured = captured
                return ConsentScreenKt.b(captured as ConsentState.Payload, p1 as b2.d_2, p2 as v2.p_2, p3 as Int)
            }
            3 -> {
                val captured = captured
                return GenericErrorScreenKt.b(captured as GenericErrorPane, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            4 -> {
                val captured = captured
                return LinkAccountPickerScreenKt.t(captured as d3.e_2, p1 as z1.t_2, p2 as v2.p_2, p3 as Int)
            }
            5 -> {
                val captured = captured
                return LinkAccountPickerScreenKt.i(captured as LinkAccountPickerState.Payload, p1 as b2.d_2, p2 as v2.p_2, p3 as Int)
            }
            6 -> {
                val captured = captured
                return LinkAccountPickerScreenKt.u(captured as TextResource, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            7 -> {
                val captured = captured
                return NetworkingLinkVerificationScreenKt.b(captured as NetworkingLinkVerificationState.Payload, p1 as b2.d_2, p2 as v2.p_2, p3 as Int)
            }
            8 -> {
                val captured = captured
                return NetworkingSaveToLinkVerificationScreenKt.m(
                    captured as NetworkingSaveToLinkVerificationState.Payload,
                    p1 as b2.d_2,
                    p2 as v2.p_2,
                    p3 as Int
                )
            }
            9 -> {
                val captured = captured
                // Unlike its neighbours, this kind expects p1 to be a Boolean rather than an
                // object type.
                return SuccessContentKt.o(captured as v2.e1_2, p1 as Boolean, p2 as v2.p_2, p3 as Int)
            }
            10 -> {
                val captured = captured
                return `ComposableSingletons$LayoutKt`.b(captured as b2.i0_2, p1 as z1.i1_2, p2 as v2.p_2, p3 as Int)
            }
            11 -> {
                val captured = captured
                return PaymentMethodScreenKt.c(captured as PaymentMethodState, p1 as r1.g0_2, p2 as v2.p_2, p3 as Int)
            }
            12 -> {
                val captured = captured
                return WalletScreenKt.t(captured as Context, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            13 -> {
                val captured = captured
                return WalletScreenKt.w(captured as WalletUiState, p1 as r1.g0_2, p2 as v2.p_2, p3 as Int)
            }
            14 -> {
                val captured = captured
                return WalletScreenKt.q(captured as ResolvableString, p1 as r1.g0_2, p2 as v2.p_2, p3 as Int)
            }
            15 -> {
                val captured = captured
                // A non-UI kind. None of the arguments are cast to Int, p2 and p3 may be null, and
                // the result is whatever the helper returns.
                return DefaultEmbeddedWalletsHelper.b(captured as PaymentMethodMetadata, p1 as Boolean, p2 as String?, p3 as LinkAccount?)
            }
            16 -> {
                val captured = captured
                // The captured view model is passed back in as the first argument of its own
                // static k, along with the form state, billing details and a flag.
                return USBankAccountFormViewModel.k(captured as USBankAccountFormViewModel, p1 as BankFormScreenState, p2 as PaymentMethod.BillingDetails, p3 as Boolean)
            }
            17 -> {
                val captured = captured
                return CurrencySelectorToggleKt.e(captured as FlagContent.Image, p1 as String, p2 as v2.p_2, p3 as Int)
            }
            18 -> {
                val captured = captured
                // Follows the same pattern as kind 16: the captured interactor goes first, then a
                // flag, a nullable incentive and a second flag.
                return DefaultVerticalModeFormInteractor.a(captured as DefaultVerticalModeFormInteractor, p1 as Boolean, p2 as PaymentMethodIncentive?, p3 as Boolean)
            }
            19 -> {
                val captured = captured
                return PaymentMethodEmbeddedLayoutUIKt.x(captured as PaymentSheet.Appearance.Embedded, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            20 -> {
                val captured = captured
                return PaymentMethodRowButtonKt.r(captured as PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            21 -> {
                val captured = captured
                return SavedPaymentMethodRowButtonKt.a(captured as DisplayableSavedPaymentMethod, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            22 -> {
                val captured = captured
                return HtmlKt.k(captured as EmbeddableImage.Bitmap, p1 as String, p2 as v2.p_2, p3 as Int)
            }
            23 -> {
                val captured = captured
                return GenericScreenKt.k(captured as unnamed.g0_2, p1 as z1.s1_2, p2 as v2.p_2, p3 as Int)
            }
            24 -> {
                val captured = captured
                // Only p2 is read in this branch. p1 and p3 are ignored, and the result is the
                // modifier built at the end.
                val textStyle = captured as u4.t0_2
                val composer = p2 as v2.p_2
                val composerImpl = composer as v2.t_2
                // The fixed number passed to X is left as is. This call is matched by the p(false)
                // call just before this branch returns.
                composerImpl.X(1582736677)
                val density = composerImpl.j(k4.m1_2.h) as i5.c_2
                val fontResolver = composerImpl.j(k4.m1_2.k) as y4.h_2
                val layoutDirection = composerImpl.j(k4.m1_2.n) as i5.m_2
                // Uses the non-short-circuit or, so both comparison calls always run, even when
                // the first one already reports a change.
                val styleChanged = composerImpl.f(textStyle) or composerImpl.d(layoutDirection.ordinal)
                var resolved = composerImpl.L()
                val empty = v2.o_2.a
                // Each cached slot follows one rule. The value read by L() is recomputed and
                // stored through h0 when it equals the sentinel v2.o_2.a or when the preceding
                // change checks return true.
                if (styleChanged || resolved === empty) {
                    resolved = u4.j0_2.j(textStyle, layoutDirection)
                    composerImpl.h0(resolved)
                }
                val resolvedStyle = resolved as u4.t0_2
                val typefaceChanged = composerImpl.f(fontResolver) or composerImpl.f(resolvedStyle)
                var typefaceState = composerImpl.L()
                if (typefaceChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // Missing span attributes get defaults before resolution: weight falls back to
                    // y4.s_2.h, style to 0 and synthesis to 65535.
                    val fontWeight = weight ?: y4.s_2.h
                    val style = spanStyle.d
                    val fontStyle = style?.a ?: 0
                    val synthesis = spanStyle.e
                    val fontSynthesis = synthesis?.a ?: 65535
                    typefaceState = (fontResolver as y4.j_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.h0(typefaceState)
                }
                val typeface = typefaceState as v2.l3_2
                var sizeHolder = composerImpl.L()
                // The holder is created once per slot and then changed in place. On creation d
                // still holds the raw textStyle, so if the resolved style differs, the check below
                // recomputes f at once.
                if (sizeHolder === empty) {
                    val value = typeface.value
                    val created = g2.x1_2()
                    sizeHolder = created
                    created.a = layoutDirection
                    created.b = density
                    created.c = fontResolver
                    created.d = textStyle
                    created.e = value
                    created.f = g2.l1_2.b(textStyle, density, fontResolver)
                    composerImpl.h0(sizeHolder)
                }
                val minSize = sizeHolder as g2.x1_2
                val typefaceValue = typeface.value
                // Recompute the minimum size whenever any of its inputs changed
                if (layoutDirection !== minSize.a || density != minSize.b || fontResolver != minSize.c ||
                    resolvedStyle != minSize.d || typefaceValue != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontResolver
                    minSize.d = resolvedStyle
                    minSize.e = typefaceValue
                    minSize.f = g2.l1_2.b(resolvedStyle, density, fontResolver)
                }
                // The holder object stays the same across calls, so whether a new kind-25 function
                // is built depends only on what h reports for it. Otherwise the cached function is
                // reused.
                val sizeChanged = composerImpl.h(minSize)
                var measureFunction = composerImpl.L()
                if (sizeChanged || measureFunction === empty) {
                    measureFunction = DispatchingFunction3(minSize, 25)
                    composerImpl.h0(measureFunction)
                }
                val function = measureFunction as Function3<Any?, Any?, Any?, Any?>
                // The returned value wraps j3.n_2.a together with the kind-25 function, so the
                // measuring branch always reads the minSize holder as it was last updated.
                val modifier = h4.i0_2.k(j3.n_2.a, function)
                composerImpl.p(false)
                return modifier
            }
            25 -> {
                val captured = captured
                val minSize = captured as g2.x1_2
                val measureScope = p1 as h4.d1_2
                val measurable = p2 as h4.a1_2
                val constraints = p3 as i5.a_2
                // f packs two sizes into one Long: the upper 32 bits are used as a width and the
                // lower 32 bits as a height.
                val size = minSize.f
                val constraintsValue = constraints.a
                val minWidth = i5.a_2.j(constraintsValue)
                val packed = constraints.a
                // Each packed half is clamped into the incoming bounds before measuring. For
                // example, a size with upper half 100 and lower half 40, against a width range of
                // 120 to 300 and a height range of 0 to 30, measures with width 120 and height 30.
                val placeable = measurable.Y(
                    i5.a_2.a(
                        (size shr 32).toInt().coerceIn(minWidth, i5.a_2.h(packed)), 0,
                        (size and 0xffffffffL).toInt().coerceIn(i5.a_2.i(packed), i5.a_2.g(packed)), 0, 10, constraintsValue
                    )
                )
                val width = placeable.a
                val height = placeable.b
                val placement = c2.r_2(placeable, 2)
                // The layout takes the size the measurable reported after clamping, not the raw
                // minimum, and placement is handed to c2.r_2 with the placeable and kind 2.
                return measureScope.m0(width, height, rv.f_2.a, placement)
            }
            26 -> {
                val captured = captured
                val subscriber = captured as iy.c_2
                // The subscriber's g slot is set to null before f(null) runs, and the call
                // arguments are ignored.
                iy.c_2.g.set(subscriber, null)
                subscriber.f(null)
                return Unit
            }
            27 -> {
                val captured = captured
                (captured as iy.g_2).b()
                return Unit
            }
            28 -> {
                val captured = captured
                val plugin = captured as SolvidorVoicePlugin
                val incomingCallId = p1 as String
                val from = p2 as String
                // Does not handle the call on the calling thread. It posts a kind-24
                // DispatchingRunnable carrying the plugin, the call id and the caller to
                // plugin.handler, then returns Unit at once.
                plugin.handler.post(DispatchingRunnable(plugin, 24, incomingCallId, from))
                return Unit
            }
            else -> {
                // p1 and p2 are a start and an end offset. p3 tells whether they already refer to
                // the untransformed text or must be mapped back through v first.
                val fieldState = captured as f_2
                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean
                var changed = false
                if (!relativeToOriginal) {
                    start = fieldState.v.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = fieldState.v.transformedToOriginal(end)
                }
                // Nothing happens unless u is true, and the branch returns false in that case.
                if (fieldState.u) {
                    val selection = fieldState.r.b
                    // The current selection is packed with start in the upper 32 bits and end in
                    // the lower 32 bits. If both offsets already match it, nothing is sent and the
                    // result is false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie within 0 to the text length. For text of length 5,
                        // a start of 2 with an end of 7 fails here and takes the else path,
                        // returning false.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= fieldState.r.a.b.length) {
                            // A non-empty range given in transformed offsets calls h(true) on the
                            // manager. Any other accepted range calls t(false) and sets q to None.
                            if (!relativeToOriginal && start != end) {
                                fieldState.w.h(true)
                            } else {
                                val manager = fieldState.w
                                manager.t(false)
                                manager.q(g2.j0_2.None)
                            }
                            val onValueChange = fieldState.s.v
                            val text = fieldState.r.a
                            val range = u4.j0_2.b(start, end)
                            // Sends a new value with the same text and the new range. This is the
                            // only path where the function returns true.
                            onValueChange.invoke(z4.x_2(text, range, null))
                            changed = true
                        } else {
                            val manager = fieldState.w
                            manager.t(false)
                            manager.q(g2.j0_2.None)
                        }
                    }
                }
                return changed
            }
        }
    }
}
