// Stand-in for Compose's frame-callback dispatcher (renamed name).
package platform

open class FrameDispatcher {
    @JvmField val lock = Any()
    @JvmField val pendingCallbacks = ArrayList<Any?>()
}
