/*
 * Packs twenty-nine small callbacks into one function class, and its integer index picks the
 * behavior. Each case uses two captured values (receiver and argument) plus the call's input. Each
 * case casts those values to the types it expects, so a caller must pair each index with matching
 * values or the cast throws ClassCastException. The cases cover text editing, link styling,
 * drawing and placement passes, navigation and lifecycle wiring, registrations that return a
 * DisposeAction or handle, sheet and text semantics, and payment terms parsing.
 */
package app.stripe

import android.content.Context
import android.graphics.Matrix
import android.view.LayoutInflater
import android.webkit.JsPromptResult
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.joyfun.umalltoday.R
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.PaymentSheet
import coroutines.StartMode
import coroutines.TaskScope
import coroutines.Tasks
import dialogs.ClosableHost
import drawnodes.NodeDrawScope
import drawscope.DrawingScope
import drawscope.FillStyle
import drawscope.StrokeStyle
import effects.DisposeAction
import graphics.AndroidPathWrapper
import graphics.ColorValue
import graphics.FillBrush
import graphics.LayerScope
import graphics.LayerScopeImpl
import graphics.PathOutline
import handles.IndexedHandle
import io.flutter.plugins.webviewflutter.ResultCompat
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi
import kotlin.jvm.internal.Ref
import layout.PlaceableItem
import layout.PlacementArea
import lazylists.ItemRegistry
import lazylists.ListController
import lazylists.ListLink
import lazylists.ListListener
import lazylists.RegistryItem
import listeners.ValueObserver
import navhost.HostNavigator
import navhost.LaunchBlock
import navhost.NoOpEffectResult
import navigation.BackStackItem
import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationHierarchy
import navigation.HostRouteController
import navigation.RouteController
import navigation.RouteNavigator
import navigation.RouteOptions
import navigation.RouteOptionsBuilder
import relocation.RelocationNode
import relocation.RelocationRequester
import relocation.RelocationRequesterImpl
import relocation.RelocationTarget
import runtime.MutableValue
import runtime.RecorderImpl
import runtime.RegistrationTarget
import runtime.ValueState
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.SemanticsHelpers
import semantics.SemanticsReceiver
import sequencing.SequenceSupport
import settings.OptionReader
import sheetcontent.SheetContent
import sheetcontent.SheetContentEntry
import sheetcontent.SheetInsets
import sheets.BottomSheetController
import sheets.SheetActionLambda
import sheets.SheetContentHolder
import sheets.SheetDimensions
import sheets.SheetPosition
import textinput.EditingValue
import textlayout.AnnotatedRange
import textlayout.LayoutResult
import textlayout.LinkTarget
import units.DpValue
import units.IntOffsetValue
import viewbindings.BindingHolder

/**
 * Any index not matched by 0 through 28 falls to the else branch, which treats receiver as a
 * RecorderImpl. The fields are read-only, so one instance always runs the same case.
 */
class ActionLambda2(
    @JvmField val index: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Selects case 4, storing the range as receiver and the interaction as argument for link style
     * resolution.
     */
    constructor(linkState: LinkTextState, range: AnnotatedRange, interaction: LinkInteraction) :
        this(4, range, interaction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Dispatch is on index alone. Cases 3, 9, 10, 16 through 20, 25 and 28 ignore input and
        // act only on the captured pair.
        return when (index) {
            0 -> {
                val current = receiver as EditingValue
                val onValueChange = argument as Function1<Any?, Any?>
                val newValue = input as EditingValue
                // Forwards a new editing value only when it is not equal to the captured one, so
                // sending back an equal value never calls the change callback.
                if (current != newValue) {
                    onValueChange.invoke(newValue)
                }
                Unit
            }

            1 -> {
                val state = receiver as CursorDrawState
                val brush = argument as FillBrush
                val drawScope = input as NodeDrawScope
                // Content is drawn first so the fill lands over it. The rectangle is drawn when
                // either the selection state or the cursor state reads true, and skipped when both
                // are false.
                drawScope.drawContent()
                if (state.selectionVisible.value as Boolean || state.cursorVisible.value as Boolean) {
                    DrawingScope.drawRectDefault(drawScope, brush, 0L, 0L, 0.0f, null, 126)
                }
                Unit
            }

            2 -> {
                val placeholders = receiver as List<*>
                val policy = argument as InlineMeasurePolicy
                val scope = input as PlacementArea
                // Placements come back as pairs of a placeable and an optional offset provider. A
                // null list places nothing, and a null provider places its item at packed offset
                // 0.
                val placements = InlineContentMeasuring.measurePlaceholders(placeholders, policy.layoutState)
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as PlaceableItem
                        val offset = pair.second as Function0<*>?
                        PlacementArea.place(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as IntOffsetValue).packed else 0L
                        )
                    }
                }
                Unit
            }

            3 -> {
                val target = receiver as RegistrationTarget
                val requester = argument as RelocationRequester
                // Returns a DisposeAction tagged 3 that holds the target and requester; this case
                // changes no state itself.
                DisposeAction(3, target, requester)
            }

            4 -> {
                val range = receiver as AnnotatedRange
                val flags = (argument as LinkInteraction).stateFlags
                val scope = input as LinkStyleScope
                // Builds the style in layers, each merged onto the result so far: the base style,
                // then the focused style if flag bit 1 is set, the hovered style if bit 2 is set,
                // and the pressed style if bit 4 is set. With no base style and no flags, merged
                // is null. Example: flags 5 layer the focused style and then the pressed style
                // over the base, and the hovered step adds nothing.
                val link = range.item as LinkTarget
                val styles = link.linkStyles()
                val baseStyle = styles?.style
                val focusedStyles = if ((flags.flags() and 1) != 0) link.linkStyles() else null
                var focused = focusedStyles?.focusedStyle
                if (baseStyle != null) {
                    focused = baseStyle.merge(focused)
                }
                val hoveredStyles = if ((flags.flags() and 2) != 0) link.linkStyles() else null
                var hovered = hoveredStyles?.hoveredStyle
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var pressed: Any? = null
                if ((flags.flags() and 4) != 0) {
                    val pressedStyles = link.linkStyles()
                    if (pressedStyles != null) {
                        pressed = pressedStyles.pressedStyle
                    }
                }
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                val applied = Ref.BooleanRef()
                // The resolved style and the range go into a block run through the observer's read
                // tracking, and its result replaces scope.result. The BooleanRef starts false and
                // is shared with that block.
                scope.result = scope.observer.observeReads(
                    com.stripe.android.common.nfcscan.ui.g_2(applied, 13, range, merged)
                )
                Unit
            }

            5 -> {
                val linkState = receiver as LinkTextState
                val range = argument as AnnotatedRange
                val layerScope = input as LayerScope
                // A clip path is built only when the latest layout was produced from the same text
                // the state holds. A stale or missing layout leaves path null, and no clip is
                // applied.
                val text = linkState.text
                val layoutState = linkState.layoutResultState
                val layoutResult = layoutState.value as LayoutResult?
                val currentText = layoutResult?.layoutInput?.text
                var path: AndroidPathWrapper? = null
                if (text == currentText) {
                    val result = layoutState.value as LayoutResult?
                    if (result != null) {
                        val paragraphs = result.multiParagraph
                        // The range is clamped to the layout first; a null clamp means no path is
                        // built.
                        val clamped = LinkTextState.clampRange(range, result)
                        if (clamped != null) {
                            val end = clamped.end
                            val start = clamped.start
                            path = result.pathForRange(start, end)
                            val startRect = result.cursorRect(start)
                            val last = end - 1
                            val endRect = result.cursorRect(last)
                            // The x origin is the smaller cursor left edge when the link's first
                            // and last characters share a line, and 0 when they fall on different
                            // lines. Example: a start left of 40 and an end-character left of 10
                            // on one line give 10.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) {
                                Math.min(endRect.left, startRect.left)
                            } else {
                                0.0f
                            }
                            val top = startRect.top
                            val leftBits = left.toRawBits().toLong()
                            // Packs (left, top) and flips both sign bits to translate by the negated offset
                            val offset = ((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor
                                (Long.MIN_VALUE or 0x80000000L)
                            // The wrapper's matrix is created once and reset on reuse, then set to
                            // translate by the negated (left, top) point. Example: left 10 and top
                            // 24 shift the path by (-10, -24).
                            val matrix = path.matrix
                            if (matrix == null) {
                                path.matrix = Matrix()
                            } else {
                                matrix.reset()
                            }
                            val translation = path.matrix!!
                            translation.setTranslate(
                                Float.fromBits((offset shr 32).toInt()),
                                Float.fromBits((offset and 0xffffffffL).toInt())
                            )
                            val androidPath = path.path
                            androidPath.transform(path.matrix!!)
                        }
                    }
                }
                val shape = if (path != null) PathShape(path) else null
                if (shape != null) {
                    // The shape is applied and clipping is switched on together, and only when a
                    // path was built.
                    val scopeImpl = layerScope as LayerScopeImpl
                    scopeImpl.applyShape(shape)
                    scopeImpl.applyClip(true)
                }
                Unit
            }

            6 -> {
                val fixedOffsets = receiver as List<*>?
                val lazyOffsets = argument as List<*>?
                val scope = input as PlacementArea
                // Fixed offsets are placed before the lazily computed ones. Either list may be
                // null and is then skipped, and a lazy entry with no provider goes to offset 0.
                if (fixedOffsets != null) {
                    val size = fixedOffsets.size
                    for (i in 0 until size) {
                        val pair = fixedOffsets[i] as Pair<*, *>
                        PlacementArea.place(scope, pair.first as PlaceableItem, (pair.second as IntOffsetValue).packed)
                    }
                }
                if (lazyOffsets != null) {
                    val size = lazyOffsets.size
                    for (i in 0 until size) {
                        val pair = lazyOffsets[i] as Pair<*, *>
                        val placeable = pair.first as PlaceableItem
                        val offset = pair.second as Function0<*>?
                        PlacementArea.place(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as IntOffsetValue).packed else 0L
                        )
                    }
                }
                Unit
            }

            7 -> {
                val destination = receiver as Destination
                val impl = (argument as RouteController).impl
                val builder = input as RouteOptionsBuilder
                // Pop animations are always zeroed, and for a non-graph destination that is all
                // that changes. For a graph, the loop walks the destination's hierarchy looking
                // for the current destination's parent; if it is found, no pop target is set. If
                // the hierarchy runs out, the builder pops up to the last destination generated
                // from the controller's graph, not inclusive, with saveState on.
                val transitions = builder.transitions
                transitions.popEnterAnim = 0
                transitions.popExitAnim = 0
                if (destination is DestinationGraph) {
                    val iterator = DestinationHierarchy.hierarchy(destination).iterator()
                    var current: Destination
                    var currentDestination: Destination?
                    do {
                        if (!iterator.hasNext()) {
                            builder.popUpToId = (SequenceSupport.generate(impl.graph(), IndexedFunction(14))
                                .last() as Destination).id
                            builder.inclusive = false
                            builder.inclusive = false
                            builder.saveState = true
                            break
                        }
                        current = iterator.next() as Destination
                        currentDestination = impl.currentDestination()
                    } while (current != currentDestination?.parent)
                }
                Unit
            }

            8 -> {
                val navigator = receiver as RouteNavigator
                val options = argument as RouteOptions
                val entry = input as BackStackItem
                val arguments = entry.arguments
                val destination = entry.destination
                var result: Any? = null
                // Returns null when the entry has no destination or navigate returns null. If
                // navigate returns the same destination, the entry itself is reused. Otherwise a
                // new entry is made for the returned destination, with its default arguments added
                // to the originals.
                if (destination != null) {
                    val navigated = navigator.navigate(destination, arguments.read(), options, null)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.state.createEntry(navigated, navigated.addInDefaultArgs(arguments.read()))
                        }
                    }
                }
                result
            }

            9 -> {
                val state = receiver as ValueState
                val navigator = argument as HostNavigator
                // Returns a DisposeAction tagged 6 over the state and navigator without changing
                // either.
                DisposeAction(6, state, navigator)
            }

            10 -> {
                val controller: RouteController = receiver as HostRouteController
                val owner = argument as LifecycleOwner
                val impl = controller.impl
                val observer = impl.lifecycleObserver
                // Moves the shared lifecycle observer to the new owner: it is removed from the
                // previous owner's lifecycle, if there is one, before being added to the new one.
                // Passing the current owner again does nothing.
                if (owner != impl.lifecycleOwner) {
                    val previousOwner = impl.lifecycleOwner
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    impl.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                NoOpEffectResult()
            }

            // Forwards the client, prompt result and result holder to the client's static helper
            // and returns its result.
            11 -> WebChromeClientProxyApi.WebChromeClientImpl.a(
                receiver as WebChromeClientProxyApi.WebChromeClientImpl,
                argument as JsPromptResult,
                input as ResultCompat<String?>
            )

            12 -> {
                val host = receiver as androidx.fragment.app.m0_2?
                val inflate = argument as Function3<Any?, Any?, Any?, Any?>
                val context = input as Context
                // A non-null host supplies its layout inflater; otherwise one is taken from the
                // context. The binding is inflated with a fresh FrameLayout and false as its last
                // two arguments. The root is then tagged with its binding under binding_reference.
                val layoutInflater = host?.layoutInflater ?: LayoutInflater.from(context)
                val binding = inflate.invoke(layoutInflater, FrameLayout(context), false) as BindingHolder
                val root = binding.root
                root.setTag(R.id.binding_reference, binding)
                root
            }

            13 -> {
                val firstIndex = receiver as Ref.IntRef
                val endIndex = argument as Ref.IntRef
                val matchResult = input as MatchResult
                // Tracks the span covered by all matches. The first match's start is kept once,
                // with -1 marking it unset, and the end moves past each later match. Example:
                // matches at 2..4 and then 7..9 leave first at 2 and end at 10. Each match returns
                // an empty string.
                if (firstIndex.element == -1) {
                    firstIndex.element = matchResult.range.first
                }
                endIndex.element = matchResult.range.last + 1
                ""
            }

            14 -> {
                val reader = receiver as OptionReader
                val termsByType = argument as LinkedHashMap<PaymentMethod.Type, PaymentSheet.TermsDisplay>
                val code = input as String
                // Both the code's payment type and the reader's string must resolve, and the
                // string must be exactly "automatic" or "never"; otherwise the map is unchanged. A
                // repeated code overwrites its type's earlier entry.
                val type = PaymentMethod.Type.fromCode(code)
                val displayName = reader.stringFor(code)
                val termsDisplay = when (displayName) {
                    "automatic" -> PaymentSheet.TermsDisplay.AUTOMATIC
                    "never" -> PaymentSheet.TermsDisplay.NEVER
                    else -> null
                }
                if (type != null && termsDisplay != null) {
                    termsByType[type] = termsDisplay
                }
                Unit
            }

            15 -> {
                val action = receiver as Function0<*>
                val shouldClose = argument as Function0<*>?
                val host = input as ClosableHost
                // The action always runs first. The host is closed afterwards unless shouldClose
                // returns false, and a null shouldClose means it always closes.
                action.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    host.close()
                }
                Unit
            }

            16 -> {
                val registry = receiver as ItemRegistry
                val item = argument as RegistryItem
                // Registers the item as pending and sets the active flag to true before returning
                // a DisposeAction tagged 9 over the same pair.
                registry.pending.register(item)
                registry.active.value = true
                DisposeAction(9, registry, item)
            }

            17 -> {
                val scope = receiver as TaskScope
                val controller = argument as ListController
                // Launches the controller's block in scope with the UNDISPATCHED start mode,
                // discards whatever launch returns, and hands back IndexedHandle(1).
                Tasks.launch(scope, null, StartMode.UNDISPATCHED, LaunchBlock(controller, null), 1)
                IndexedHandle(1)
            }

            18 -> {
                val controller = receiver as ListController
                val child = argument as ListController
                // Cases 18 to 20 pair a controller with a child, a link or a listener. Cases 18
                // and 20 add it to the controller's list first, case 19 only wraps the pair, and
                // each returns a DisposeAction tagged 10, 11 or 12.
                controller.children.add(child)
                DisposeAction(10, controller, child)
            }

            19 -> {
                val controller = receiver as ListController
                val link = argument as ListLink
                DisposeAction(11, controller, link)
            }

            20 -> {
                val controller = receiver as ListController
                val listener = argument as ListListener
                controller.listeners.add(listener)
                DisposeAction(12, controller, listener)
            }

            21 -> {
                val sheet = receiver as BottomSheetController
                val anchors = sheet.anchoredState
                val scope = argument as TaskScope
                val semantics = input as SemanticsReceiver
                // Non-interactive sheets get no actions. Interactive ones get dismiss, plus expand
                // when the current value is half expanded, or collapse when another value is
                // current and a half-expanded anchor exists; otherwise only dismiss is set.
                if (sheet.isInteractive()) {
                    SemanticsHelpers.setDismiss(SheetActionLambda(sheet, scope, 0), semantics)
                    val value = (anchors.currentValue as MutableValue).value
                    val halfExpanded = SheetPosition.HalfExpanded
                    if (value === halfExpanded) {
                        val expand = SheetActionLambda(sheet, scope, 1)
                        semantics.set(ActionKeys.expand, LabeledAction(null, expand))
                    } else if (anchors.anchors().positions.containsKey(halfExpanded)) {
                        val collapse = SheetActionLambda(sheet, scope, 2)
                        semantics.set(ActionKeys.collapse, LabeledAction(null, collapse))
                    }
                }
                Unit
            }

            22 -> {
                val text = receiver as String
                val onClick = argument as Function0<*>
                val semantics = input as SemanticsReceiver
                // Sets the semantics text, then a click action built from onClick.
                SemanticsHelpers.setText(text, semantics)
                SemanticsHelpers.setClick(
                    com.stripe.android.financialconnections.features.common.p_2(onClick, 12),
                    semantics
                )
                Unit
            }

            23 -> {
                val colorState = receiver as ValueState
                val widthState = argument as ValueState
                val drawScope = input as DrawingScope
                // Draws a stroked circle, and a filled circle in the same color only when the
                // width state is above zero dp. The stroke's size value is lineOffset less half
                // the line width; for example, a 4px line with a 10px offset gives 8. The fill
                // uses the width state in pixels less the same half width.
                val lineWidth = drawScope.toPx(SheetDimensions.lineWidth)
                val color = (colorState.value as ColorValue).packed
                val lineOffset = drawScope.toPx(SheetDimensions.lineOffset)
                val halfWidth = lineWidth / 2
                DrawingScope.drawCircleDefault(
                    drawScope,
                    color,
                    lineOffset - halfWidth,
                    0L,
                    StrokeStyle(lineWidth, 0, 0.0f, 0, 30),
                    108
                )
                if (DpValue.compare((widthState.value as DpValue).value, 0) > 0) {
                    DrawingScope.drawCircleDefault(
                        drawScope,
                        (colorState.value as ColorValue).packed,
                        drawScope.toPx((widthState.value as DpValue).value) - halfWidth,
                        0L,
                        FillStyle.instance,
                        108
                    )
                }
                Unit
            }

            24 -> {
                val holder = receiver as SheetContentHolder
                val content = argument as SheetContent
                val insets = input as SheetInsets
                // Content and insets are published together as one entry, so holder.content
                // changes in a single assignment.
                val entry = SheetContentEntry(content, insets)
                holder.content.value = entry
                Unit
            }

            25 -> {
                val requester = receiver as RelocationRequester
                val target = argument as RelocationTarget
                (requester as RelocationRequesterImpl).remove(target)
                Unit
            }

            26 -> {
                val path = receiver as AndroidPathWrapper
                val brush = argument as FillBrush
                val drawScope = input as NodeDrawScope
                // Cases 26 and 27 draw the content first and then draw the path over it with the
                // brush; case 27 takes its path from an outline.
                drawScope.drawContent()
                DrawingScope.drawPathDefault(drawScope, path, brush, 0.0f, null, 60)
                Unit
            }

            27 -> {
                val outline = receiver as PathOutline
                val brush = argument as FillBrush
                val drawScope = input as NodeDrawScope
                drawScope.drawContent()
                DrawingScope.drawPathDefault(drawScope, outline.path, brush, 0.0f, null, 60)
                Unit
            }

            28 -> {
                val requester = receiver as RelocationRequester
                val node = argument as RelocationNode
                (requester as RelocationRequesterImpl).remove(node)
                Unit
            }

            else -> {
                // Fallback for every other index: it records the read of input, then passes input
                // to the observer when one was captured.
                val recorder = receiver as RecorderImpl
                val observer = argument as ValueObserver?
                recorder.recordRead(input)
                if (observer != null) {
                    observer.onValue(input)
                }
                Unit
            }
        }
    }
}
