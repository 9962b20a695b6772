// Stand-in for an obfuscated Compose path (q3.j_2, no real class): a plain declaration of the members used.
package q3

import android.graphics.Path
import android.graphics.RectF

open class j_2 {
    @JvmField val a = Path()
    @JvmField var b: RectF? = null

    open fun f() {
        a.reset()
    }

    open fun e(path: j_2, other: Any?, offset: Long) {
    }

    open fun c(): p3.c_2 = p3.c_2(0f, 0f, 0f, 0f)

    companion object {
        @JvmStatic
        fun a(): j_2 = j_2()

        @JvmStatic
        fun b(direction: m0_2): Path.Direction = Path.Direction.CCW

        @JvmStatic
        fun c(message: String) {
            throw IllegalStateException(message)
        }
    }
}
