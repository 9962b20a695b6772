// Stand-in for the Datadog SDK's logger defaults (renamed name).
package app.logdefaults

object SdkLoggerDefaults {
    @JvmStatic
    fun log(logger: app.logger.SdkLogger, level: app.logger.LogLevel, targets: List<*>, message: Any?, error: Throwable?, mask: Int) {}
}
