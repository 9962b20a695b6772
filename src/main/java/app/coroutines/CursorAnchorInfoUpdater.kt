/*
 * Builds a CursorAnchorInfo for the input method from the editor's selection, composition, text
 * layout and bounds, and sends it through the input method manager held by viewHolder. Callers
 * first fill the nullable state fields. updateCursorAnchorInfo2 then reads them and builds a
 * text-field-to-view matrix from the attached component's transform plus a translation. It fills
 * one reused builder with the selection, the insertion marker and per-character composition
 * bounds, and on newer API levels with editor and visible-line bounds. The show/include flags
 * decide which of these sections are added.
 */
package app.coroutines

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo

import app.ui.lambdas.ComponentHandle

import bidi.ResolvedDirection

import editing.EditorValue
import editing.OffsetMapping

import geometry.BoundsRect

import matrix.MatrixMath
import matrix.MatrixOps

import textlayout.TextLayout
import textlayout.TextRangeHelper

/**
 * viewHolder must come from PermissionEventHandler's View constructor, because its first slot is
 * cast to View and its second to a lazily resolved InputMethodManager.
 */
class CursorAnchorInfoUpdater(
    val editorState: EditorHolder,
    val viewHolder: PermissionEventHandler
) {

    val lock = Any()

    /**
     * One builder is reused across calls and reset at the start of each build, so data from an
     * earlier update is not carried into the next one.
     */
    val infoBuilder = CursorAnchorInfo.Builder()

    // Transform from the text field's coordinates to the view's coordinates.
    val matrixValues = MatrixMath.identity()

    // Android form of [matrixValues], passed to the CursorAnchorInfo.
    val transformMatrix = Matrix()

    var trackingEnabled = false

    /**
     * Cleared only after a successful send. The early returns for an inactive view or missing
     * state leave it unchanged.
     */
    var dirty = false

    /**
     * This flag, showComposingText, handwritingEnabled and includeEditorBounds are copied to
     * locals at the start of each build, and each one decides whether an optional section is
     * added.
     */
    var showInsertionMarkers = false

    var showComposingText = false

    var handwritingEnabled = false

    var includeEditorBounds = false

    /**
     * selection, textLayout, offsetMapping, textFieldBounds and cursorRect must all be non-null
     * for anything to be sent. If any of them is null the update returns early.
     */
    var selection: EditorValue? = null

    var textLayout: TextLayout? = null

    var offsetMapping: OffsetMapping? = null

    var textFieldBounds: BoundsRect? = null

    var cursorRect: BoundsRect? = null

    /*
     * Builds a CursorAnchorInfo from the current state and sends it to the IMM when the view is
     * active and all layout information is available.
     */
    fun updateCursorAnchorInfo2() {
        val view = viewHolder.first as View
        // Nothing is built while the input method manager reports this view as inactive.
        if (!viewHolder.inputMethodManager().isActive(view)) {
            return
        }
        // The fields are copied to locals so that the null checks below smart-cast once and the
        // whole build uses one consistent snapshot of them.
        val value = selection
        val offsetMap = offsetMapping
        val innerTextField = textLayout
        val bounds = textFieldBounds
        val cursorRect = cursorRect
        if (value == null || offsetMap == null || innerTextField == null ||
            bounds == null || cursorRect == null
        ) {
            return
        }

        /*
         * Step 1: Build the transform matrix to the view's coordinates.
         */
        MatrixMath.resetToIdentity(matrixValues)
        // matrixValues is reset just before this line because applyTransform and translate compose
        // onto whatever the matrix already holds. When the handle is absent or detached, no
        // transform is applied and the matrix is only the translation below.
        val componentHandleContainer = editorState.state.handleLazy.value as ComponentHandle?

        // Apply the text field transform chain up to the root layout coordinates.
        componentHandleContainer?.let { modifierContainer ->
            if (modifierContainer.isAttached) {
                modifierContainer.applyTransform(matrixValues)
            }
        }
        // Translate from the cursor anchor top-left coordinates to the content top-left coordinates.
        MatrixMath.translate(matrixValues, -cursorRect.left, -cursorRect.top)

        // Copy matrixValues data to transformMatrix
        MatrixOps.setFrom(transformMatrix, matrixValues)

        val includeInsertionMarker = showInsertionMarkers
        val includeComposingText = showComposingText
        val includeHandwritingInfo = handwritingEnabled
        val includeEditorBounds = includeEditorBounds

        /* Step 2: Compose & send a CursorAnchorInfo from the given parameters to IMM */
        infoBuilder.apply {
            // Drops every value set by the previous build.
            reset()

            setMatrix(transformMatrix)

            val selectionStart = value.packedSelection.start
            val selectionEnd = value.packedSelection.end
            setSelectionRange(selectionStart, selectionEnd)

            // A negative start means there is no selection, so no insertion marker is reported.
            // The offset is mapped through offsetMap first because the layout is queried in
            // transformed offsets.
            if (includeInsertionMarker && selectionStart >= 0) {
                val originalOffset = offsetMap.originalToTransformed(selectionStart)
                val insertionMarkerBounds = innerTextField.getCursorRect(originalOffset)

                // Clamps the marker to the layout width. For a layout 300 wide, a left of -2
                // becomes 0 and a left of 305 becomes 300.
                val insertionMarkerHorizontal = insertionMarkerBounds.left.coerceIn(
                    0F,
                    innerTextField.size.width.toFloat()
                )

                val insertionMarkerTop = insertionMarkerBounds.top
                val insertionMarkerVisible = BoundsUtils.containsPoint(
                    bounds,
                    insertionMarkerHorizontal,
                    insertionMarkerTop
                )

                val insertionMarkerBottom = insertionMarkerBounds.bottom
                val insertionMarkerVisibleBottom = BoundsUtils.containsPoint(
                    bounds,
                    insertionMarkerHorizontal,
                    insertionMarkerBottom
                )

                val insertionMarkerIsRtl = innerTextField.getDirection(originalOffset) ==
                    ResolvedDirection.Rtl

                // Visibility is tested at the marker's top point and bottom point. If either lies
                // inside bounds the visible flag is set, and if either lies outside the invisible
                // flag is set. A marker whose top is inside and whose bottom is outside therefore
                // gets both flags.
                var flag = if (insertionMarkerVisible || insertionMarkerVisibleBottom) {
                    CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                } else 0
                if (!insertionMarkerVisible || !insertionMarkerVisibleBottom) {
                    flag = flag or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }

                val flag2 = if (insertionMarkerIsRtl) flag or CursorAnchorInfo.FLAG_IS_RTL else flag

                // The bottom value is passed as both the baseline argument and the bottom
                // argument.
                setInsertionMarkerLocation(
                    insertionMarkerHorizontal,
                    insertionMarkerTop,
                    insertionMarkerBottom,
                    insertionMarkerBottom,
                    flag2
                )
            }

            // Add composing text information
            if (includeComposingText) {
                val composition = value.composition
                // A null composition becomes -1, which fails the check below, so no composing text
                // is reported.
                var compositionStart = composition?.start ?: -1
                var compositionEnd = composition?.end ?: -1

                // Only a non-empty composition is reported.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    // The composing text is cut from the untransformed text using untransformed
                    // offsets, while the layout queries below use transformed offsets.
                    setComposingText(
                        compositionStart,
                        value.annotated.text.subSequence(compositionStart, compositionEnd)
                    )
                    // The composition range is mapped into layout offsets. boundingBox holds one
                    // left/top/right/bottom group per transformed position, so a transformed range
                    // of 3 until 5 gives 2 groups, or 8 floats.
                    val originalStartOffset = offsetMap.originalToTransformed(compositionStart)
                    val originalEndOffset = offsetMap.originalToTransformed(compositionEnd)

                    // Bounds of all composed characters, four values per character.
                    val boundingBox =
                        FloatArray((originalEndOffset - originalStartOffset) * 4)
                    val textLayoutBounds = innerTextField
                        .boxes
                    textLayoutBounds.fillBounds(
                        TextRangeHelper.of(originalStartOffset, originalEndOffset),
                        boundingBox
                    )
                    // Each untransformed index is mapped to its transformed offset, and its box is
                    // read at 4 * (offset - start). With an identity mapping and a start of 3,
                    // index 4 reads floats 4 to 7.
                    for (codePoint in compositionStart until compositionEnd) {
                        val offset = offsetMap.originalToTransformed(codePoint)
                        val charBoundingBoxIndex = 4 * (offset - originalStartOffset)
                        val left = boundingBox[charBoundingBoxIndex]
                        val top = boundingBox[charBoundingBoxIndex + 1]
                        val right = boundingBox[charBoundingBoxIndex + 2]
                        val bottom = boundingBox[charBoundingBoxIndex + 3]

                        // Visible when the character box overlaps the visible bounds.
                        var flags =
                            if (bounds.left < right && left < bounds.right &&
                                bounds.top < bottom && top < bounds.bottom
                            ) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
                        // A box that sticks out of bounds still overlaps them and so gets the
                        // visible flag, but it fails a corner containment check and so also gets
                        // the invisible flag.
                        if (!BoundsUtils.containsPoint(bounds, left, top) ||
                            !BoundsUtils.containsPoint(bounds, right, bottom)
                        ) {
                            flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                        }

                        if (innerTextField.getDirection(offset) == ResolvedDirection.Rtl) {
                            flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                        }

                        // Character bounds are keyed by the untransformed index.
                        addCharacterBounds(codePoint, left, top, right, bottom, flags)
                    }
                }
            }

            // Add editor bounds information
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && includeHandwritingInfo) {
                // From API 33, when handwriting is enabled, both the editor bounds and the
                // handwriting bounds are set from cursorRect.
                setEditorBoundsInfo(
                    io.flutter.embedding.engine.renderer.a_2.l()
                        .setEditorBounds(MatrixOps.toAndroidRectF(cursorRect))
                        .setHandwritingBounds(MatrixOps.toAndroidRectF(cursorRect))
                        .build()
                )
            }

            // Add visible bounds lines information
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                includeEditorBounds && !bounds.isEmpty()
            ) {
                // From API 34, when includeEditorBounds is set and bounds is not empty, every
                // layout line touching the vertical span of bounds is measured.
                val textBoxes = innerTextField
                    .boxes
                var lastLine = textBoxes.lineCount - 1
                // With zero lines, lastLine would be -1, and coerceIn(0, -1) would throw. Clamping
                // it to 0 keeps the ranges below valid.
                lastLine = if (lastLine < 0) 0 else lastLine

                // Get the line numbers in the text layout that are visible in the current viewport
                val startVisibleLine = textBoxes.lineAt(bounds.top)
                    .coerceIn(0, lastLine)

                val endVisibleLine = textBoxes.lineAt(bounds.bottom)
                    .coerceIn(0, lastLine)

                // The range is inclusive, so bounds lying within a single line still produce one
                // iteration. Each line's left, top, right and bottom are passed together with the
                // builder to p.
                for (line in startVisibleLine..endVisibleLine) {
                    val left = innerTextField.getLineLeft(line)
                    val top = textBoxes.getLineTop(line)
                    val right = innerTextField.getLineRight(line)
                    val bottom = textBoxes.getLineBottom(line)
                    io.flutter.plugin.editing.a_2.p(
                        this,
                        left,
                        top,
                        right,
                        bottom
                    )
                }
            }

            // The info is built and sent while still inside apply, so it contains exactly the
            // sections added above.
            val info = build()
            viewHolder.inputMethodManager().updateCursorAnchorInfo(
                view,
                info
            )
        }

        dirty = false
    }
}
