// Stand-in for the Datadog SDK's log levels (renamed name).
package app.logging

enum class Severity { VERBOSE, DEBUG, INFO, WARN, ERROR }
