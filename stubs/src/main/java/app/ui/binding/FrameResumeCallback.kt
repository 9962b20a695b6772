// Stand-in for Compose's frame-clock callback (renamed name): resumes the waiter with onFrame's result.
package app.ui.binding

import kotlinx.coroutines.CancellableContinuation
import platform.FrameCallbackEntry

class FrameResumeCallback<R>(
    val continuation: CancellableContinuation<R>,
    val clock: Any?,
    val onFrame: Function1<Long, R>
) : FrameCallbackEntry() {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
    }
}
