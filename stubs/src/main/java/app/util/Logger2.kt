// Stand-in for the Datadog SDK's logging helper (renamed name).
package app.util

object Logger2 {
    @JvmStatic
    fun log(logger: Any?, severity: Any?, category: Any?, message: Any?, error: Throwable?, onlyOnce: Boolean, mask: Int) {}
}
