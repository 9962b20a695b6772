// Stand-in for the Datadog SDK's log levels (renamed name).
package app.logger

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
