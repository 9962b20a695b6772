// Stand-in for ExoPlayer's RtspClient (renamed name): only the members the built files call.
package app.rtsp

open class RtspClient(
    @JvmField val messageSender: MessageSender,
    @JvmField val sessionInfoListener: SessionInfoListener,
    @JvmField val playbackListener: PlaybackListener,
    @JvmField val messageChannel: MessageChannel,
    @JvmField var uri: android.net.Uri,
) {
    /**
     * Its request methods do nothing (buildRequest gives null), unlike ExoPlayer's, which build
     * and send RTSP requests.
     */
    open class MessageSender(@JvmField val second: Any?) {
        @JvmField var number = 0
        open fun sendRequest(request: Any?) {}
        open fun buildRequest(method: Int, sessionId: String?, headers: Map<String, String>, uri: android.net.Uri): Any? = null
        open fun retryLastRequest() {}
    }

    interface SessionInfoListener {
        fun onRequestFailed(message: String, cause: Throwable?)
    }

    interface PlaybackListener {
        fun onPlaybackStarted(startPositionUs: Long, trackTimingList: com.google.common.collect.ImmutableList<*>)
    }

    interface MessageChannel {
        fun send(lines: List<String>)
    }

    @JvmField val pendingRequests = android.util.SparseArray<Any?>()
    @JvmField var keepAliveMonitor: KeepAliveRunnable? = null
    @JvmField var sessionId: String? = null
    @JvmField var state = 0
    @JvmField var sessionTimeoutMs = 60000L
    @JvmField var pendingSeekPositionUs = 0L
    @JvmField var credentials: Any? = null
    @JvmField var receivedAuthorizationRequest = false
    @JvmField var authenticationInfo: RtspUtil.AuthenticationInfo? = null
    @JvmField var userAgent: String? = null

    open fun continueSetup() {}

    companion object {
        @JvmStatic
        fun reportError(client: RtspClient, error: Exception) {}
    }
}
