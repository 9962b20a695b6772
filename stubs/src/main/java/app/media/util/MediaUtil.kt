// Stand-in for the player's util (renamed): ceiling division.
package app.media.util

object MediaUtil {
    @JvmStatic
    fun ceilDivide(numerator: Int, denominator: Int): Int = (numerator + denominator - 1) / denominator
}
