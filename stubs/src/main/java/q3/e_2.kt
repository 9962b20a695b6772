// Stand-in for an obfuscated Compose image bitmap (q3.e_2, no real class): a plain declaration.
package q3

import android.graphics.Bitmap

open class e_2(@JvmField val a: Bitmap) {
    open fun a(): Int = 0
}
