// Stand-in for ExoPlayer's RtspSessionTiming (renamed name).
package app.rtsp

class RtpRange(@JvmField val startTimeMs: Long) {
    companion object {
        @JvmField val DEFAULT = RtpRange(0L)

        @JvmStatic
        fun parse(header: String): RtpRange = DEFAULT
    }
}
