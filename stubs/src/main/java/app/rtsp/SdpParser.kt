// Stand-in for ExoPlayer's SessionDescriptionParser (renamed name).
package app.rtsp

object SdpParser {
    @JvmStatic
    fun parse(body: String): Any? = body
}
