// Stand-in for the Datadog SDK's InternalLogger.log extension (renamed name).
package loggingext

fun sdklogging.SdkLogger.report(
    severity: sdklogging.LogSeverity,
    target: sdklogging.LogTarget,
    message: () -> String,
    error: Throwable? = null,
    onlyOnce: Boolean = false,
) {
    log(severity, target, message(), error)
}
