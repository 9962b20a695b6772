// Stand-in for Compose's AndroidUiDispatcher frame batching (renamed name): one shared frame
// callback runs every waiting callback.
package app.ui.binding

import android.view.Choreographer
import platform.FrameDispatcher

class PagerSnapshot(@JvmField val choreographer: Choreographer) : FrameDispatcher() {
    @JvmField var scheduled = false

    @JvmField val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val due: List<Any?>
        synchronized(lock) {
            due = ArrayList(pendingCallbacks)
            pendingCallbacks.clear()
            scheduled = false
        }
        for (callback in due) {
            (callback as Choreographer.FrameCallback).doFrame(frameTimeNanos)
        }
    }
}
