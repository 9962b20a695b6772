/*
 * Frame clock that suspends a caller until a Choreographer frame and then runs onFrame through a
 * FrameResumeCallback. When the shared PagerSnapshot uses this same choreographer, the callback
 * joins its pending list, so a whole batch shares one posted frame callback. Otherwise the
 * callback is posted directly to this clock's choreographer. Each path registers a cancellation
 * handler, a DispatchLambda bound to the same callback.
 */
package app.ui.binding

import android.view.Choreographer
import app.runtime.FrameClock
import platform.ChoreographerClock
import app.tracking.DispatchLambda
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    choreographer: Choreographer,
    val frameState: PagerSnapshot
) : ChoreographerClock(choreographer), FrameClock {

    override suspend fun <R> awaitFrame(
        onFrame: Function1<Long, R>
    ): R {
        return suspendCancellableCoroutine { cont ->
            val callback = FrameResumeCallback(
                continuation = cont,
                clock = this,
                onFrame = onFrame
            )
            if (frameState.choreographer == choreographer) {
                // The lock guards pendingCallbacks and scheduled together, so concurrent waiters
                // add to the same batch and only the first one posts frameCallback.
                synchronized(frameState.lock) {
                    frameState.pendingCallbacks.add(callback)
                    if (!frameState.scheduled) {
                        frameState.scheduled = true
                        frameState.choreographer.postFrameCallback(frameState.frameCallback)
                    }
                }
                cont.invokeOnCancellation(
                    DispatchLambda(
                        9,
                        frameState,
                        callback
                    )::invoke
                )
            } else {
                choreographer.postFrameCallback(callback)
                cont.invokeOnCancellation(
                    DispatchLambda(
                        10,
                        this,
                        callback
                    )::invoke
                )
            }
        }
    }
}
