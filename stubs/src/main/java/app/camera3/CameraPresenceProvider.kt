// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.camera3

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

open class CameraPresenceProvider(@JvmField val executor: Executor) {
    @JvmField val active = AtomicBoolean(false)
    @JvmField var cameras: List<*> = emptyList<Any?>()
    @JvmField var listener: Any? = null

    /** Looks for the cameras again, [attemptsLeft] more times while they stay [expected]. */
    open fun refresh(attemptsLeft: Int, expected: List<*>) {}
}
