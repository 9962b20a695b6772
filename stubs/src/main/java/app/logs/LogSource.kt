// Stand-in for a library log source (renamed name).
package app.logs

object LogSource {
    interface Logger {
        fun logError(severity: app.diagnostics.Severity, category: app.diagnostics.Category, code: Any?, error: Throwable?)
    }

    @JvmField
    var logger: Logger = object : Logger {
        override fun logError(severity: app.diagnostics.Severity, category: app.diagnostics.Category, code: Any?, error: Throwable?) {}
    }
}
