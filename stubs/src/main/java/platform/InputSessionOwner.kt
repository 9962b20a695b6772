// Stand-in for Compose's text-input session owner (renamed name).
package platform

open class InputSessionOwner {
    interface Job {
        fun reset()
    }

    class State(@JvmField val job: Job) {
        @JvmField val activeSession = java.util.concurrent.atomic.AtomicReference<Any?>()
    }

    lateinit var state: State
}
