// Stand-in for WorkManager's worker wrapper (renamed name).
package app.concurrent

open class WorkerHolder(@JvmField val worker: Worker) {
    interface Worker {
        fun getForegroundInfoAsync(): com.google.common.util.concurrent.ListenableFuture<*>
    }

    class Result {
        @JvmField var value: Any? = null
    }

    @JvmField
    val resultFuture = Result()
}
