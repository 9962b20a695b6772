// Stand-in for WorkManager's ConstraintTrackingWorker under its obfuscated field names (they match no published build).
package androidx.work.impl.workers

open class ConstraintTrackingWorker {
    @JvmField val b = Any()
    @JvmField var c = false
    @JvmField val d: com.google.common.util.concurrent.SettableFuture<Any?> = com.google.common.util.concurrent.SettableFuture.create()
}
