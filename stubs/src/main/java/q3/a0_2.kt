// Stand-in for an obfuscated Compose graphics helper (q3.a0_2, no real class): a plain declaration.
package q3

object a0_2 {
    @JvmStatic
    fun e(width: Int, height: Int, config: Int): e_2 = e_2(android.graphics.Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), android.graphics.Bitmap.Config.ARGB_8888))

    @JvmStatic
    fun a(image: e_2): b_2 = b_2()
}
