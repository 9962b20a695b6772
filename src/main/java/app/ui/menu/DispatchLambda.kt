/*
 * Routes two-argument calls to unrelated bodies chosen by a fixed index. The bodies cover four
 * jobs: skipping composable groups, reading the current value of a drawer, dropdown or sheet
 * state, and forwarding intrinsic measurements. They also copy view, error, resource and action
 * fields from a map onto a monitoring event, and turn text style objects into savable values. No
 * state is kept between calls apart from the index. Each branch casts both arguments to the types
 * that its index expects.
 */
package app.ui.menu

import font.FontWeight
import layout.IntrinsicMeasurable
import payment.PaymentSheetState
import rum.ActionEvent
import rum.ErrorEvent
import rum.LongTaskEvent
import rum.ResourceEvent
import rum.ViewEvent
import runtime.Composer
import runtime.ComposerImpl
import runtime.SnapshotMutableState
import saveable.SaverScope
import style.BaselineShift
import style.TextDecoration
import style.TextIndent
import style.TextTransform
import text.AnnotationRange
import text.TaggedStyle
import text.TextRange
import text.TextSavers
import text.UrlLink
import unit.TextUnit

/**
 * The index is set once, so every invoke of one instance takes the same branch. Any index outside
 * 0 to 28 falls through to the TextRange branch.
 */
class DispatchLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Arguments of the wrong type for the current index make the casts throw
        // ClassCastException.
        return when (index) {
            0, 1, 2, 3 -> {
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                // Nothing to compose here; the group is only skipped when allowed.
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Reads the drawer's current value through its snapshot state, so the read goes
            // through the snapshot system rather than a plain field.
            4 -> ((second as DrawerState).swipeableState.currentValueState as SnapshotMutableState<*>).value as DrawerValue
            5 -> ((second as DropdownState).draggableState.currentValueState as SnapshotMutableState<*>).value as ExpansionState
            // Indices 6 to 9 forward to min width, max width, min height and max height. Indices
            // 11 to 14 call the same four in the order max width, min width, max height, min
            // height.
            6 -> (first as IntrinsicMeasurable).minIntrinsicWidth(second as Int)
            7 -> (first as IntrinsicMeasurable).maxIntrinsicWidth(second as Int)
            8 -> (first as IntrinsicMeasurable).minIntrinsicHeight(second as Int)
            9 -> (first as IntrinsicMeasurable).maxIntrinsicHeight(second as Int)
            10 -> {
                val content = MenuComposables.itemContent
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                // Uses the same flag derivation as indices 0 to 3, but runs the item content when
                // the group executes.
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The scope is null here, so this assertion fails before the content runs.
                    val scope: Any? = null
                    content.invoke(scope!!, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            11 -> (first as IntrinsicMeasurable).maxIntrinsicWidth(second as Int)
            12 -> (first as IntrinsicMeasurable).minIntrinsicWidth(second as Int)
            13 -> (first as IntrinsicMeasurable).maxIntrinsicHeight(second as Int)
            14 -> (first as IntrinsicMeasurable).minIntrinsicHeight(second as Int)
            15 -> {
                val map = first as Map<String, Any?>?
                val event = second as LongTaskEvent
                // With a null map this branch returns null instead of the event.
                if (map == null) return null

                val eventView = event.view

                // Only a nested map under "view" is applied. A missing or non-string name or
                // referrer becomes null, but url must be present as a String or the cast throws.
                val view = (map["view"] as? Map<String, Any?>)
                if (view != null) {
                    eventView.name = (view["name"] as? String)
                    eventView.referrer = (view["referrer"] as? String)
                    eventView.url = view["url"] as String
                }

                event
            }
            16 -> {
                val map = first as Map<String, Any?>?
                val event = second as ViewEvent
                val eventView = event.view

                // With a null map there is no view to apply, and the event comes back unchanged
                // rather than as null.
                val view = (map?.get("view") as? Map<String, Any?>)
                if (view != null) {
                    eventView.name = (view["name"] as? String)
                    eventView.referrer = (view["referrer"] as? String)
                    eventView.url = view["url"] as String
                }
                event
            }
            17 -> {
                val map = first as Map<String, Any?>?
                val event = second as ErrorEvent
                if (map == null) return null

                val details = event.error
                val eventView = event.view

                val error = (map["error"] as? Map<String, Any?>)
                if (error != null) {
                    val causes = error["causes"] as? List<Map<String, Any>>
                    val errorCauses = details.causes
                    // If the map has no causes list, the event's causes are cleared.
                    if (causes == null) {
                        details.causes = null
                    } else if (errorCauses != null && errorCauses.size == causes.size) {
                        errorCauses.forEachIndexed { index, cause ->
                            cause.message = (causes[index]["message"] as? String) ?: ""
                            cause.stack = causes[index]["stack"] as? String
                        }
                    }

                    val resource = error["resource"] as? Map<String, Any?>
                    if (resource != null) {
                        // The url is written only if the event already has a resource. A missing
                        // url becomes an empty string.
                        details.resource?.url = resource["url"] as? String ?: ""
                    }

                    // Both values are overwritten, so keys absent from the error map clear them.
                    details.stack = error["stack"] as? String
                    details.fingerprint = error["fingerprint"] as? String
                }

                val view = (map["view"] as? Map<String, Any?>)
                if (view != null) {
                    eventView.name = (view["name"] as? String)
                    eventView.referrer = (view["referrer"] as? String)
                    eventView.url = view["url"] as String
                }
                event
            }
            18 -> {
                val map = first as Map<String, Any?>?
                val event = second as ResourceEvent
                if (map == null) return null

                val eventView = event.view

                val resource = (map["resource"] as? Map<String, Any?>)
                if (resource != null) {
                    // Unlike the view fields, the resource url has no fallback and must be a
                    // String.
                    event.resource.url = resource["url"] as String
                }

                val view = (map["view"] as? Map<String, Any?>)
                if (view != null) {
                    eventView.name = (view["name"] as? String)
                    eventView.referrer = (view["referrer"] as? String)
                    eventView.url = view["url"] as String
                }
                event
            }
            19 -> {
                val map = first as Map<String, Any?>?
                val event = second as ActionEvent
                if (map == null) return null

                val eventView = event.view

                val action = (map["action"] as? Map<String, Any?>)
                if (action != null) {
                    val target = (action["target"] as? Map<String, Any>)
                    if (target != null) {
                        // The name is applied only when the event already has a target, and it
                        // must be a String.
                        event.action.target?.name = target["name"] as String
                    }
                }

                val view = (map["view"] as? Map<String, Any?>)
                if (view != null) {
                    eventView.name = (view["name"] as? String)
                    eventView.referrer = (view["referrer"] as? String)
                    eventView.url = view["url"] as String
                }
                event
            }
            20 -> (second as PaymentSheetState).sheetState.currentValue()
            21 -> {
                val scope = first as SaverScope
                val link = second as UrlLink
                // A link is saved as a two-item list: its url first, then its styles saved through
                // the link-styles saver.
                arrayListOf<Any?>(link.url, TextSavers.save(link.styles, TextSavers.linkStylesSaver, scope))
            }
            22 -> (second as BaselineShift).multiplier
            23 -> {
                val transform = second as TextTransform
                // Saves the transform as a list of scale, then skew.
                arrayListOf<Any?>(transform.scaleX, transform.skewX)
            }
            24 -> {
                val scope = first as SaverScope
                val indent = second as TextIndent
                // Each indent value is wrapped in a TextUnit and saved separately, with the first
                // line before the rest.
                arrayListOf<Any?>(
                    TextSavers.save(TextUnit(indent.firstLine), TextSavers.textUnitSaver, scope),
                    TextSavers.save(TextUnit(indent.restLine), TextSavers.textUnitSaver, scope)
                )
            }
            // Weight and decoration are saved as their bare numeric values, with no list wrapper.
            25 -> (second as FontWeight).weight
            26 -> {
                val scope = first as SaverScope
                val tagged = second as TaggedStyle
                arrayListOf<Any?>(tagged.tag, TextSavers.save(tagged.style, TextSavers.styleSaver, scope))
            }
            27 -> (second as TextDecoration).mask
            28 -> {
                val scope = first as SaverScope
                (second as List<AnnotationRange>).map {
                    TextSavers.save(it, TextSavers.rangeSaver, scope)
                }
            }
            else -> {
                // For example, a packed value of 0x0000000300000007 is saved as the list [3, 7].
                val range = second as TextRange
                // Start and end are packed into the high and low 32 bits.
                arrayListOf<Any?>(
                    (range.packedValue shr 32).toInt(),
                    (range.packedValue and 0xFFFFFFFFL).toInt()
                )
            }
        }
    }
}
