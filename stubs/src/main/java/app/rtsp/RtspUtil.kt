// Stand-in for ExoPlayer's RtspMessageUtil (renamed name): only the members the built files call.
package app.rtsp

object RtspUtil {
    class AuthenticationInfo(@JvmField val scheme: Int)

    class SessionHeader(@JvmField val c: Any?, @JvmField val b: Long)

    @JvmField val STATUS_LINE_PATTERN: java.util.regex.Pattern = java.util.regex.Pattern.compile("RTSP/1\\.0 (\\d+) (.+)")
    @JvmField val REQUEST_LINE_PATTERN: java.util.regex.Pattern = java.util.regex.Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0")
    @JvmField val LINE_SEPARATOR = "\r\n"

    @JvmStatic fun parsePublicHeader(header: String?): List<Int> = emptyList()
    @JvmStatic fun parseUserInfo(uri: android.net.Uri): Any? = uri.userInfo
    @JvmStatic fun parseWwwAuthenticateHeader(header: String): AuthenticationInfo = AuthenticationInfo(0)
    @JvmStatic fun toMethodString(method: Int): String = method.toString()
    /**
     * Always 0 here, whereas ExoPlayer maps each method name and throws on an unknown one.
     */
    @JvmStatic fun parseMethodString(method: String): Int = 0
    @JvmStatic fun parseSessionHeader(header: String): SessionHeader = SessionHeader(header, 60000L)
}
