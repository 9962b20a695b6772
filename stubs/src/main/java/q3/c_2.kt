// Stand-in for an obfuscated Compose canvas helper (q3.c_2, no real class): a plain declaration.
package q3

import android.graphics.Canvas

object c_2 {
    @JvmStatic
    fun a(canvas: Any?): Canvas = Canvas()
}
