// Stand-in for the Datadog SDK's NDK crash-report holder (renamed name): only the members the built files call.
package app.crash

open class CrashReportHolder(@JvmField val logger: app.logging.InternalLogger) {
    class Report(
        @JvmField val timestamp: Long,
        @JvmField val signalName: String,
        @JvmField val stacktrace: String,
        @JvmField val timeSinceAppStartMs: Long?,
    )

    @JvmField var report: Report? = null
    @JvmField var lastViewEvent: Any? = null
    @JvmField var userInfo: Any? = null
    @JvmField var networkInfo: Any? = null
    @JvmField var sourceType: String? = null
    @JvmField var rumSent = false
    @JvmField var logsSent = false
}
