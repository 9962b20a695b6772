// Stand-in for an obfuscated float helper (i5.f_2, no real class).
package i5

object f_2 {
    @JvmStatic
    fun b(a: Float, b: Float): Boolean = a == b
}
