// Stand-in for the Datadog SDK's DatadogRumMonitor under its obfuscated member names (they match no published build).
package com.datadog.android.rum.internal.monitor

open class DatadogRumMonitor(@JvmField val c: android.os.Handler, @JvmField val h: Runnable) {
    class RootScope {
        @JvmField val q = ArrayList<Any?>()
    }

    @JvmField
    val g = RootScope()

    open fun A(event: com.datadog.android.rum.internal.domain.scope.RumRawEvent) {}

    companion object {
        @JvmField
        var k: Long = 3000L
    }
}
