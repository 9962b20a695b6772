// Stand-in for ExoPlayer's RTSP keep-alive monitor (renamed name).
package app.rtsp

open class KeepAliveRunnable(@JvmField val client: RtspClient, @JvmField val intervalMs: Long) : Runnable {
    @JvmField var isStarted = false
    @JvmField val handler = android.os.Handler(android.os.Looper.getMainLooper())
    override fun run() {}
}
