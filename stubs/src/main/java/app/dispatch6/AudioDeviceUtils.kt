// Stand-in for ExoPlayer's Util time helpers (renamed name).
package app.dispatch6

object AudioDeviceUtils {
    @JvmField
    val tag: String = "AudioDeviceUtils"

    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))

    @JvmStatic
    fun trackTypeName(trackType: Int): String = when (trackType) {
        1 -> "audio"
        2 -> "video"
        3 -> "text"
        else -> "unknown"
    }

    /**
     * Multiplies every input, unlike ExoPlayer's msToUs, which returns the unset-time marker
     * unchanged.
     */
    @JvmStatic
    fun toMicros(ms: Long): Long = ms * 1000L
}
