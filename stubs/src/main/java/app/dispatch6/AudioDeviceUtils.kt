// Stand-in for ExoPlayer's Util time helpers (renamed name).
package app.dispatch6

object AudioDeviceUtils {
    @JvmStatic
    fun toMicros(ms: Long): Long = ms * 1000L
}
