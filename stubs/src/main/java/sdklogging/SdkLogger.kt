// Stand-in for the Datadog SDK's InternalLogger (renamed name).
package sdklogging

interface SdkLogger {
    fun log(severity: LogSeverity, target: LogTarget, message: String, error: Throwable?)
}
