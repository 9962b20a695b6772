// Stand-in for WorkManager's future setter (renamed name).
package app.concurrent

interface ListenableFutureSetter {
    fun cancel(mayInterrupt: Boolean): Boolean
    fun setFuture(future: com.google.common.util.concurrent.ListenableFuture<*>): Boolean
}
