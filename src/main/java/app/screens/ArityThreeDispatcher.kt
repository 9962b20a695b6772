/*
 * Bundles twenty-two unrelated three-argument callbacks into one Function3 type, with the body
 * chosen by an integer fixed at construction. Each body casts the two captured values and the
 * three call arguments to the types it needs; a mismatch fails with a ClassCastException at call
 * time rather than at construction. Most bodies forward to a screen or widget function with a
 * scope, a Composer and an Int. The others set a typeface span, call a boolean action, or work the
 * ComposerImpl remember slots directly. The remember sequences depend on a fixed call order.
 */
package app.screens

import actions.BooleanAction
import android.graphics.Typeface
import android.text.Spannable
import animation.ShapeState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.flow.ScrollEffect
import app.pager.PickerContent
import app.pager.TypefaceHolder
import app.stripe.ActionLambda2
import app.stripe.PointerHandler
import binding.SheetContentBinding
import callbacks.ClickAction
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.common.nfcscan.ui.StateRetainerKt
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.common.ui.BottomSheetScaffoldKt
import com.stripe.android.financialconnections.features.generic.GenericScreenKt
import com.stripe.android.financialconnections.features.generic.GenericScreenState
import com.stripe.android.financialconnections.features.genericerror.GenericErrorScreenKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState
import com.stripe.android.financialconnections.model.GenericErrorPane
import com.stripe.android.financialconnections.navigation.Destination
import com.stripe.android.financialconnections.presentation.Async
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.wallet.IconKt
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.model.LinkBrand
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.addresselement.AddressFormController
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt
import com.stripe.android.paymentsheet.ui.CardArtImageKt
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt
import content.ContentBuilder
import content.ContentTag
import coroutines.CoroutineErrorHandler
import fonts.FixedTypefaceResult
import fonts.FontResolver
import fonts.FontWeightValue
import forms.AddressFormState
import geometry.ColorValue
import input.PointerInputModifier
import interaction.LayoutNode
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import layout.CoilLayoutState
import layout.ColumnScope
import layout.ComposeBoxScope
import layout.CompositionState
import lists.ComposerScope
import lists.FormScope
import plugin.activity.ActionParams
import runtime.ComposeEffects
import runtime.ComposeState
import runtime.ComposeStateRef
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.Modifier2
import scope.CoroutineScope
import selection.ColorDefaults
import sheet.PaymentSheetState
import spans.TypefaceSpan
import style.MandateConfig
import style.SpanStyleParams
import text.ParagraphState
import tracking.TypefaceTracker
import ui.ComposeModifier
import ui.ModifierRoot

/**
 * Three-argument callback whose body is chosen by [kind]; [primary] and [secondary]
 * are the values captured for that body.
 */
class ArityThreeDispatcher(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: the function becomes primary, the first
     * argument becomes secondary, and the kind comes last.
     */
    constructor(secondary: Any?, function: Function1<*, *>, kind: Int) : this(kind, function, secondary)

    /**
     * Any kind outside 0 to 20, including negatives, falls to the else branch. Forwarding branches
     * return whatever the callee returns, and the others return Unit or a modifier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Only the third argument is read here; the first two call arguments are ignored.
        0 -> {
            val p3 = p3 as CoroutineContext
            CoroutineErrorHandler.handle(
                primary as Function1<Any?, Unit>,
                secondary,
                p3
            )
            Unit
        }
        // Branches 1 through 16 pass the call arguments through in order: scope, composer, then
        // the Int. Most pass primary before secondary, but branches 3, 5, 9 and 16 pass secondary
        // first, so the constructor argument order matters per kind.
        1 -> IntentConfirmationChallengeActivity.l(
            primary as IntentConfirmationChallengeActivity,
            secondary as ComposeStateRef,
            p1 as ColumnScope,
            p2 as Composer,
            p3 as Int
        )
        2 -> StateRetainerKt.b(
            primary as SheetContentBinding,
            secondary as String,
            p1 as Function2<Any?, Any?, Unit>,
            p2 as Composer,
            p3 as Int
        )
        // Captured values are swapped here: the screen comes from secondary and the callback from
        // primary.
        3 -> TapToAddLayoutKt.h(
            secondary as TapToAddNavigator.Screen,
            primary as Function1<Any?, Unit>,
            p1 as ComposerScope,
            p2 as Composer,
            p3 as Int
        )
        4 -> BottomSheetScaffoldKt.c(
            primary as PaymentSheetState,
            secondary as Function2<Any?, Any?, Unit>,
            p1 as ComposeModifier,
            p2 as Composer,
            p3 as Int
        )
        5 -> GenericErrorScreenKt.c(
            secondary as GenericErrorPane,
            primary as Function1<Any?, Unit>,
            p1 as ComposeBoxScope,
            p2 as Composer,
            p3 as Int
        )
        6 -> InstitutionPickerScreenKt.q(
            primary as InstitutionPickerState.Payload,
            secondary as Function0<Unit>,
            p1 as PickerContent,
            p2 as Composer,
            p3 as Int
        )
        7 -> InstitutionPickerScreenKt.u(
            primary as Async.Success<*>,
            secondary as Function0<Unit>,
            p1 as PickerContent,
            p2 as Composer,
            p3 as Int
        )
        8 -> FinancialConnectionsSheetNativeActivity.t(
            primary as AddressFormState,
            secondary as Destination,
            p1 as ColumnScope,
            p2 as Composer,
            p3 as Int
        )
        9 -> SignUpScreenKt.r(
            secondary as SignUpScreenState,
            primary as Function1<Any?, Unit>,
            p1 as FormScope,
            p2 as Composer,
            p3 as Int
        )
        10 -> IconKt.a(
            primary as String,
            secondary as Function3<Any?, Any?, Any?, Unit>,
            p1 as CoilLayoutState,
            p2 as Composer,
            p3 as Int
        )
        11 -> WalletScreenKt.H(
            primary as LinkBrand,
            secondary as Function0<Unit>,
            p1 as ComposeBoxScope,
            p2 as Composer,
            p3 as Int
        )
        12 -> InputAddressScreenKt.h(
            primary as InputAddressViewModel,
            secondary as AddressFormController,
            p1 as ComposeBoxScope,
            p2 as Composer,
            p3 as Int
        )
        13 -> BacsMandateButtonKt.a(
            primary as String,
            secondary as MandateConfig,
            p1 as CompositionState,
            p2 as Composer,
            p3 as Int
        )
        14 -> CardArtImageKt.c(
            primary as String,
            secondary as Function2<Any?, Any?, Unit>,
            p1 as CoilLayoutState,
            p2 as Composer,
            p3 as Int
        )
        15 -> ManageScreenUIKt.d(
            primary as DisplayableSavedPaymentMethod,
            secondary as Modifier2,
            p1 as CompositionState,
            p2 as Composer,
            p3 as Int
        )
        16 -> GenericScreenKt.a(
            secondary as GenericScreenState,
            primary as Function1<Any?, Unit>,
            p1 as ComposeBoxScope,
            p2 as Composer,
            p3 as Int
        )
        // Adds one typeface span to the spannable over the range from p2 to p3, built from the
        // style fields in p1.
        17 -> {
            val spannable = primary as Spannable
            val wrapper = secondary as TypefaceHolder
            val params = p1 as SpanStyleParams
            val start = p2 as Int
            val end = p3 as Int
            val fontFamily = params.fontFamily
            // Missing style fields fall back to fixed defaults: a null weight becomes
            // FontWeightValue.Default, a null style becomes 0 and a null synthesis becomes 65535.
            val weight = params.fontWeight ?: FontWeightValue.Default
            val style = params.fontStyle?.value ?: 0
            val synthesis = params.fontSynthesis?.value ?: 65535
            val paragraph = wrapper.paragraph as ParagraphState
            val result = (paragraph.fontResolver as FontResolver).resolve(fontFamily, weight, style, synthesis)
            val typeface: Typeface
            // A non-fixed result is wrapped in a new tracker that links to the previous tracker.
            // That tracker replaces the paragraph's field, so each such span adds one more link to
            // the chain.
            if (result !is FixedTypefaceResult) {
                // Resolved typefaces that may still change are tracked on the paragraph.
                val tracker = TypefaceTracker(result, paragraph.typefaceTracker)
                paragraph.typefaceTracker = tracker
                typeface = tracker.typeface as Typeface
            } else {
                typeface = result.value as Typeface
            }
            // The span is applied over the range from start to end with flag value 33; the range
            // is not checked here.
            spannable.setSpan(
                TypefaceSpan(typeface, 1),
                start,
                end,
                33
            )
            Unit
        }
        // Builds a pointer-input modifier for the given node. The rememberedValue calls must keep
        // their order (scope, state, dispose lambda, handler) because each call reads the next
        // slot in sequence.
        18 -> {
            val node2 = primary as Function1<*, *>
            val node = secondary as LayoutNode
            val p2 = p2 as ComposerImpl
            // Every path between here and endGroup reads the same number of slots, so the group
            // stays balanced.
            p2.startGroup(-102778667)
            var obj = p2.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (obj === empty) {
                // The coroutine scope and the nullable state are created only on the first pass
                // and reused afterwards.
                obj = ComposeEffects.createScope(EmptyCoroutineContext, p2)
                p2.updateRememberedValue(obj)
            }
            val coroutineScope = obj as CoroutineScope
            var obj2 = p2.rememberedValue()
            if (obj2 === empty) {
                obj2 = ComposeState.stateOf(null)
                p2.updateRememberedValue(obj2)
            }
            val mutableState2 = obj2 as ComposeStateRef
            val rememberUpdatedState = ComposeState.rememberUpdated(node2, p2)
            val changedNode = p2.changed(node)
            var disposeValue = p2.rememberedValue()
            // The dispose lambda is rebuilt when the node differs from the last pass, so the
            // disposable effect is always tied to the current node.
            if (changedNode || disposeValue === empty) {
                disposeValue = ActionLambda2(
                    3,
                    mutableState2,
                    node
                )
                p2.updateRememberedValue(disposeValue)
            }
            ComposeEffects.disposableEffect(node, disposeValue as Function1<Any?, Any?>, p2)
            // All three change checks run on every pass, before the test, so the composer sees the
            // same call sequence whether or not the handler is rebuilt.
            val changed = p2.changedInstance(coroutineScope)
            val changedParent = p2.changed(node)
            val changedBounds = p2.changed(rememberUpdatedState)
            var rememberedValue = p2.rememberedValue()
            // The handler is rebuilt if the scope instance, the node or the updated-state holder
            // changed. Otherwise the remembered handler is reused.
            if ((changed or changedParent or changedBounds) || rememberedValue === empty) {
                rememberedValue = PointerHandler(
                    coroutineScope,
                    mutableState2,
                    node,
                    rememberUpdatedState
                )
                p2.updateRememberedValue(rememberedValue)
            }
            val result = PointerInputModifier.pointerInput(
                ModifierRoot.instance,
                node,
                rememberedValue as PointerInputEventHandler
            )
            p2.endGroup(false)
            result
        }
        // Builds a modifier from the lambda in primary, which receives a remembered callback. The
        // effect runs against the derived value and an animation-like ShapeState.
        19 -> {
            val function0 = secondary as Function0<*>
            val function1 = primary as Function1<Function0<*>, *>
            val modifier = p2 as ComposerImpl
            modifier.startGroup(759876635)
            var obj3 = modifier.rememberedValue()
            val empty2 = ComposerCompanion.Empty
            if (obj3 === empty2) {
                // The derived state wraps function0 once; later passes reuse it even if a
                // different function0 is captured.
                obj3 = ComposeState.derived(function0)
                modifier.updateRememberedValue(obj3)
            }
            val state = obj3 as Modifier2
            var obj4 = modifier.rememberedValue()
            if (obj4 === empty2) {
                // The ShapeState is seeded from the derived value at first composition only. Later
                // value changes do not rebuild it, because this slot has no change key.
                val color = (state.value as ColorValue).value
                val a = ColorValue(color)
                val c = ColorDefaults.converter
                val color2 = ColorDefaults.threshold
                val c2 = ColorValue(color2)
                obj4 = ShapeState(a, c, c2, 8)
                modifier.updateRememberedValue(obj4)
            }
            val state2 = obj4 as ShapeState
            val changedState = modifier.changedInstance(state2)
            var effect = modifier.rememberedValue()
            // The effect object is rebuilt only when the ShapeState instance changes. Since
            // launchedEffect is keyed on Unit, a rebuilt object does not restart an effect that is
            // already running.
            if (changedState || effect === empty2) {
                effect = ScrollEffect(
                    state,
                    state2,
                    null,
                    20
                )
                modifier.updateRememberedValue(effect)
            }
            ComposeEffects.launchedEffect(Unit, effect as Function2<Any?, Any?, Any?>, modifier)
            val valueState = state2.state
            val changedValue = modifier.changed(valueState)
            var cancellation = modifier.rememberedValue()
            // The callback handed to function1 is rebuilt whenever the ShapeState's inner state
            // changes, so it always reads the current state object.
            if (changedValue || cancellation === empty2) {
                cancellation = ClickAction(
                    valueState,
                    1
                )
                modifier.updateRememberedValue(cancellation)
            }
            val result2 = function1.invoke(cancellation as Function0<*>) as ComposeModifier
            modifier.endGroup(false)
            result2
        }
        20 -> {
            // Only the second call argument is used; p1 and p3 are ignored, and the local p1
            // shadows the parameter.
            val action = primary as BooleanAction
            val flag = secondary as Boolean?
            val p1 = p2 as ActionParams
            action.invoke(
                flag!!,
                p1,
                null
            )
            Unit
        }
        else -> {
            val function1 = primary as Function1<ContentBuilder, Unit>
            val contentTag = secondary as ContentTag
            val i = p3 as Int
            val composer = p2 as ComposerImpl
            // The second argument is false only when bits 0x11 of i equal exactly 16. For example,
            // i = 16 gives false, while i = 17 gives 17 and i = 0 gives 0, both true. The first
            // argument is just the low bit of i.
            if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                var value = composer.rememberedValue()
                if (value === ComposerCompanion.Empty) {
                    value = ContentBuilder()
                    composer.updateRememberedValue(value)
                }
                val builder = value as ContentBuilder
                // The builder survives across passes, so clearing first keeps items from earlier
                // passes from piling up before the lambda refills it.
                builder.items.clear()
                function1.invoke(builder)
                builder.emit(contentTag, composer, 0)
            } else {
                // When execution is skipped, the composer jumps past this group, and the builder
                // and its last emitted content are left as they were.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
