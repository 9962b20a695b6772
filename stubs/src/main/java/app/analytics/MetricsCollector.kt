// Stand-in for the player's analytics collector (renamed): the fields and session lookup the code uses.
package app.analytics

class MetricsCollector {
    @JvmField val sessionManager = SessionManager()
    @JvmField var pendingVideoFormat: Any? = null
    @JvmField var pendingAudioFormat: Any? = null
    @JvmField var pendingTextFormat: Any? = null

    class SessionManager {
        fun sessionIdFor(timeline: Any?, periodKey: Any): String = "$timeline:$periodKey"
    }
}
