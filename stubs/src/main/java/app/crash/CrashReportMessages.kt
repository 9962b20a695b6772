// Stand-in for the Datadog SDK's crash-report log messages (renamed name).
package app.crash

object CrashReportMessages {
    @JvmField val missingRumFeature: () -> String = { "RUM feature is not registered" }
    @JvmField val missingLogsFeature: () -> String = { "Logs feature is not registered" }
    @JvmField val parseFailure: () -> String = { "Error while trying to deserialize the last view event" }
}
