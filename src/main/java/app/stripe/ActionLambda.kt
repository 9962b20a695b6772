/*
 * Dispatches one of three callbacks chosen by mode: two place a measured child at a scrolled
 * offset, and the third drops stale observation entries from a holder's instance map. The owner
 * and params fields are cast to a different type in each mode, so a caller must pair mode with
 * matching argument types. Modes 0 and 1 take a placement scope as the invoke argument, while the
 * last mode takes an event whose observation maps it prunes.
 */
package app.stripe

import collections.StateHolder
import composition.DerivedValue
import composition.EventA
import composition.HolderB
import gesture.Orientation
import layout.RequestB
import layout.ScopeC
import maps.removeKey
import maps.removeValue
import scroll.HolderA

class ActionLambda(
    private val owner: Any?,
    private val index: Int,
    private val params: Any?,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * Builds a mode-0 instance, so invoke runs processLayoutInfo with this owner and params.
     */
    constructor(owner: VerticalScrollLayoutModifier, params: RequestB, index: Int) : this(owner, index, params, 0)

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> processLayoutInfo(receiver)
            1 -> placeScrolled(receiver)
            else -> removeStaleInstances(receiver)
        }
    }

    /**
     * Updates the scroller position from the current text layout before placing, so the offset
     * read afterwards already reflects the new bounds.
     */
    private fun processLayoutInfo(receiver: Any?) {
        val owner = owner as VerticalScrollLayoutModifier
        val params = params as RequestB
        val result = receiver as ScopeC
        val gestureDetectorState = owner.cursorOffset
        val layoutInfo = owner.scrollerPosition
        val state = owner.transformedText
        val measured = owner.textLayoutResultProvider()
        layoutInfo.place(
            Orientation.Vertical,
            layoutOf(result, gestureDetectorState, state, measured?.value, false, params.width),
            index,
            params.height,
        )
        // The child moves up by the scroll offset, rounded: an offset of 12.6 places it at y =
        // round(-12.6) = -13.
        result.offset(params, 0, Math.round(-layoutInfo.offset.floatValue))
    }

    private fun placeScrolled(receiver: Any?) {
        val owner = owner as HolderA
        val params = params as RequestB
        val result = receiver as ScopeC
        // A negative stored position is treated as 0, so the child is never pushed the wrong way.
        val maxOffset = owner.scrollState.position.intValue.takeIf { it >= 0 } ?: 0
        // The shift is capped by the position: index 50 with position 30 gives -30.
        val reversedOffset = -(index.coerceAtMost(maxOffset))
        val xOffset = if (owner.vertical) 0 else reversedOffset
        val yOffset = if (owner.vertical) reversedOffset else 0
        // The flag is raised only around placeAt and cleared right after.
        result.placing = true
        result.placeAt(params, xOffset, yOffset)
        result.placing = false
    }

    /**
     * Runs only when the holder's token still equals index, the map is the holder's current one
     * and the event is an EventA; an entry is stale when its stored token differs from index.
     */
    private fun removeStaleInstances(receiver: Any?) {
        val holder = owner as HolderB
        val instances = params as StateHolder
        val interaction = receiver
        if (
            holder.currentToken == index &&
            instances == holder.instances &&
            interaction is EventA
        ) {
            // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
            val metadata = instances.metadata
            // The last word is a trailing one; with 3 words lastIndex is 1, and an empty array
            // leaves it negative so nothing is scanned.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var wordIndex = 0
                while (true) {
                    var word = metadata[wordIndex]
                    // Skips a word when the mask test finds no occupied byte in it.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Full words scan 8 slots; at wordIndex == lastIndex the shifted inverse
                        // is 1, so only 7 are scanned, and a short count ends the loop.
                        val slotCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xFFL) < 0x80L) {
                                val slotIndex = (wordIndex shl 3) + slot
                                val instance = instances.keys[slotIndex]
                                val stale = instances.values[slotIndex] != index
                                if (stale) {
                                    val observations = interaction.observations
                                    removeValue(observations, instance, holder)
                                    if (instance is DerivedValue) {
                                        // A derived value keeps its derived entry while any
                                        // observation of it remains.
                                        if (!observations.containsKey(instance)) {
                                            removeKey(interaction.derivedObservations, instance)
                                        }
                                        holder.dependencies?.remove(instance)
                                    }
                                }
                                if (stale) {
                                    // The entry is removed only after its observations are
                                    // cleared.
                                    instances.removeValueAt(slotIndex)
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (wordIndex == lastIndex) {
                        break
                    }
                    wordIndex++
                }
            }
        }
    }
}
