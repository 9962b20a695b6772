/*
 * Measures its child with no height limit and reports a height clipped to the incoming maximum.
 * Placement is handed to an ActionLambda that holds this modifier, the placeable and that clipped
 * height.
 */
package app.stripe

import collectionutil.EmptyMapHolder
import layout.MeasurableItem
import layout.MeasureOutcome
import layout.MeasuringModifier
import layout.MeasuringScope
import textinput.TransformedValue
import units.ConstraintsOps

data class VerticalScrollLayoutModifier(
    @JvmField val scrollerPosition: PrefetchPredicate,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: TransformedValue,
    @JvmField val textLayoutResultProvider: () -> Any?
) : MeasuringModifier {

    override fun measure(
        scope: MeasuringScope,
        measurable: MeasurableItem,
        constraints: Long
    ): MeasureOutcome {
        // Measure with unbounded max height so the content can scroll vertically
        val placeable =
            measurable.measure(ConstraintsOps.copy(0, 0, 0, Integer.MAX_VALUE, 7, constraints))

        // Example: content 500px tall under a 300px max reports 300, and shorter content keeps its
        // own height.
        val height = Math.min(placeable.height, ConstraintsOps.maxHeight(constraints))
        val width = placeable.width
        val placement = ActionLambda(
            this@VerticalScrollLayoutModifier, placeable, height
        )
        return scope.layout(
            width,
            height,
            EmptyMapHolder.instance,
            placement
        )
    }
}
