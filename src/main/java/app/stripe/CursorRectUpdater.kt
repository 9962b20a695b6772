/*
 * Reports the cursor's rectangle, in root coordinates, to the platform input service while the
 * field has focus. The rectangle comes from the layout at the selection's max end mapped into
 * transformed text. It is moved into root space, and it is sent only if the given session is still
 * the service's current one.
 */
package app.stripe

import geometry.BoundsRect
import layout.LayoutCoords
import rects.RectMath
import textinput.EditingValue
import textinput.InputSession
import textinput.OffsetMapper
import textlayout.LayoutResult
import textlayout.TextRanges

object CursorRectUpdater {
    @JvmStatic
    fun updateFocusedRect(
        value: EditingValue,
        delegate: TextMeasureDelegate,
        layoutResult: LayoutResult,
        coordinates: LayoutCoords,
        session: InputSession,
        hasFocus: Boolean,
        offsetMapping: OffsetMapper
    ) {
        if (hasFocus) {
            var transOffset = offsetMapping.originalToTransformed(TextRanges.rangeMax(value.selection))
            val cursorRect: BoundsRect
            // Inside the text, the rect at the offset is used. At the end of non-empty text, the
            // previous character's rect is used: for length 3, offset 3 gives the rect at 2. Empty
            // text gets a 1px-wide rect whose height comes from the low 32 bits of the computed
            // size.
            if (transOffset < layoutResult.layoutInput.text.content.length) {
                cursorRect = layoutResult.cursorRect(transOffset)
            } else if (transOffset != 0) {
                transOffset--
                cursorRect = layoutResult.cursorRect(transOffset)
            } else {
                val size = TextSizing.computeSize(delegate.style, delegate.density, delegate.fontFamilyResolver)
                cursorRect = BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            val top = cursorRect.top
            val left = cursorRect.left
            // Offsets are packed as (x bits << 32) | y bits
            val rootOffset = coordinates.localToRoot(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            )
            val x = Float.fromBits((rootOffset shr 32).toInt())
            val y = Float.fromBits((rootOffset and 0xffffffffL).toInt())
            val xBits = x.toRawBits().toLong()
            // Re-packs the root-space corner so it can be paired with the cursor rect's width and
            // height to build the reported rectangle.
            val packedOffset = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
            val width = cursorRect.right - left
            val height = cursorRect.bottom - top
            val rect = RectMath.fromOffsetSize(
                packedOffset,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            )
            // The rect is dropped when another session has since become current.
            if (session.inputService.currentSession.get() == session) {
                session.platformService.notifyFocusedRect(rect)
            }
        }
    }
}
