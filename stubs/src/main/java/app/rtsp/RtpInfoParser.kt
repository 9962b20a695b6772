// Stand-in for ExoPlayer's RtspTrackTiming parser (renamed name).
package app.rtsp

object RtpInfoParser {
    @JvmStatic
    fun parse(uri: android.net.Uri, header: String): List<Any> = emptyList()
}
