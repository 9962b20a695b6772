// Stand-in for a library state tracker (renamed name).
package app.player

open class StateTracker {
    @JvmField val pendingState = java.util.concurrent.atomic.AtomicReference<Any?>()
    @JvmField var currentState: Any? = null
    open fun computeState(queue: app.runtime.EventQueue, current: Any?, flags: Int): Any? = current
}
