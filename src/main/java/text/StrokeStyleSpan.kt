/*
 * Switches a span's paint between fill and stroke. s3.g_2 selects fill, while s3.h_2 selects
 * stroke and copies its width, miter, join and cap onto the paint.
 */
package text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class StrokeStyleSpan(private val style: s3.e_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint, or a style that is neither case, leaves the paint untouched.
        if (paint != null) {
            when (style) {
                s3.g_2 -> {
                    paint.style = Paint.Style.FILL
                }

                is s3.h_2 -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.a
                    paint.strokeMiter = style.b
                    // Codes 0, 1 and 2 give MITER, ROUND and BEVEL, and any other code such as 5
                    // falls back to MITER.
                    paint.strokeJoin = when (style.d) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Codes 0, 1 and 2 give BUTT, ROUND and SQUARE, and any other code falls back
                    // to BUTT.
                    paint.strokeCap = when (style.c) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Any path effect already on the paint is removed.
                    paint.pathEffect = null
                }
            }
        }
    }
}
