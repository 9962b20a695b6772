// Stand-in for a camera library's session-config converter (renamed name): only the members the built files call.
package app.camera.session

open class SessionConverter {
    companion object {
        @JvmStatic
        fun convert(config: app.capture.CaptureConfig?): Any? = config
    }
}
