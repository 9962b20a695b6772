// Stand-in for an obfuscated recomposer (v2.l2_2, no real class): a plain declaration of the fields used.
package v2

class l2_2 {
    @JvmField val c = Any()
    @JvmField var d: Job? = null
    @JvmField var r: Any? = null
    @JvmField var e: Throwable? = null
    @JvmField val u = State()

    interface Job {
        fun a(cause: java.util.concurrent.CancellationException)

        fun g(handler: (Throwable?) -> Unit): Any?
    }

    class State {
        @JvmField var value: Any? = null

        fun k(state: Any?) {
            value = state
        }
    }
}
