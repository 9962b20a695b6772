// Stand-in for the Datadog SDK's InternalLogger.Level (renamed name).
package sdklogging

enum class LogSeverity { VERBOSE, DEBUG, INFO, WARN, ERROR }
