// Stand-in for the Datadog SDK's LogEvent.Status (renamed name).
package logs

enum class LogStatus { CRITICAL, ERROR, WARN, INFO, DEBUG, TRACE, EMERGENCY }
