// Stand-in for Glide's Executors (renamed name).
package app.executors

object CallbackExecutors {
    @JvmField
    val shared: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
}
