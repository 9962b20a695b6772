// Stand-in for an obfuscated Compose rounded rect (p3.d_2, no real class).
package p3

class d_2(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long
) {
    fun b(): Float = right - left

    fun a(): Float = bottom - top
}
