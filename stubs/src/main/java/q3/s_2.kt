// Stand-in for an obfuscated Compose color helper (q3.s_2, no real class): a plain declaration.
package q3

object s_2 {
    @JvmField val b: Long = 0L

    @JvmStatic
    fun b(alpha: Float, mask: Int, color: Any?): Any? = color
}
