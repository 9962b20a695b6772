package app.ui.menu

import popup.PopupPositionProvider
import unit.Density
import unit.DpOffset
import unit.IntRect
import unit.LayoutDirection

/**
 * Places a dropdown popup next to its anchor inside the window and reports the anchor and chosen
 * popup bounds to onPositionCalculated. contentOffset packs x and y as float bits in its high and
 * low 32 bits.
 */
class DropdownMenuPositionProvider2(
    val contentOffset: Long,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition_llwVHH4(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long,
    ): Long {
        // The min margin above and below the menu, relative to the screen.
        val verticalMargin = density.roundToPx(DropdownMenuVerticalPadding)
        // The x offset flips sign in Rtl: 4 at density 2 gives 8 px, or -8 in Rtl.
        val contentOffsetX =
            density.roundToPx(java.lang.Float.intBitsToFloat((contentOffset shr 32).toInt())) *
                (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val contentOffsetY =
            density.roundToPx(java.lang.Float.intBitsToFloat((contentOffset and 0xFFFFFFFFL).toInt()))

        // Sizes are packed as width in the high and height in the low 32 bits.
        val popupWidth = (popupContentSize shr 32).toInt()
        val popupHeight = (popupContentSize and 0xFFFFFFFFL).toInt()
        val windowWidth = (windowSize shr 32).toInt()
        val windowHeight = (windowSize and 0xFFFFFFFFL).toInt()

        // Compute horizontal position.
        val leftToAnchorLeft = anchorBounds.left
        // Aligns the popup's right edge with the anchor's: anchor right 300, width 120 gives x
        // 180.
        val rightToAnchorRight = anchorBounds.right - popupWidth
        val rightToWindowRight = windowWidth - popupWidth
        val leftToWindowLeft = 0

        // The first candidate that keeps the whole popup inside the window wins; if none does, the
        // anchor-right alignment is used even if it overflows.
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            sequenceOf(
                leftToAnchorLeft + contentOffsetX,
                rightToAnchorRight + contentOffsetX,
                // If the anchor gets outside of the window on the left, we want to position
                // at the window's left edge for proximity to the anchor. Otherwise, at its right edge.
                if (anchorBounds.left < 0) leftToWindowLeft else rightToWindowRight
            )
        } else {
            sequenceOf(
                rightToAnchorRight + contentOffsetX,
                leftToAnchorLeft + contentOffsetX,
                // If the anchor gets outside of the window on the right, we want to position
                // at the window's right edge for proximity to the anchor. Otherwise, at its left edge.
                if (anchorBounds.right > windowWidth) rightToWindowRight else leftToWindowLeft
            )
        }.firstOrNull {
            it >= 0 && it + popupWidth <= windowWidth
        } ?: (rightToAnchorRight + contentOffsetX)


        // Compute vertical position.
        val topToAnchorBottom = verticalMargin.coerceAtLeast(anchorBounds.bottom + contentOffsetY)
        val bottomToAnchorTop = anchorBounds.top - popupHeight
        // Centres the popup on the anchor's top edge: top 400, height 200 gives 300.
        val topToAnchorCenter = anchorBounds.top - popupHeight / 2 + contentOffsetY
        val toWindowBottom = windowHeight - popupHeight - verticalMargin

        // The position of the popup, relative to the window.
        val y = sequenceOf(
            topToAnchorBottom,
            bottomToAnchorTop - contentOffsetY,
            topToAnchorCenter,
            toWindowBottom,
        ).firstOrNull {
            // Candidates must also stay verticalMargin from both window edges; otherwise the popup
            // goes above the anchor whether or not it fits.
            it >= verticalMargin && it + popupHeight <= windowHeight - verticalMargin
        } ?: (bottomToAnchorTop - contentOffsetY)
        onPositionCalculated(anchorBounds,
            IntRect(
                x, y,
                x + popupWidth,
                y + popupHeight
            )
        )
        // Masking y stops a negative y from sign-extending over x in the high bits.
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider2) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String = "DropdownMenuPositionProvider(" +
            "contentOffset=${DpOffset.format(contentOffset)}, " +
            "density=$density, " +
            "onPositionCalculated=$onPositionCalculated" +
            ")"
}
