// Stand-in for the Datadog SDK's crash-report targets (renamed name).
package app.crash

enum class ReportTarget { RUM, LOGS }
