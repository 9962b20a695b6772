// Stands in for the UI library's hover-aware view (renamed library name): a plain declaration.
package app.ui.binding

import android.view.MotionEvent
import kotlin.coroutines.Continuation

interface HoverTouchView {
    fun awaitHover(event: Any?, continuation: Continuation<Any?>): Any?

    /** The last hover event received, null when none is stored. */
    val lastHoverEvent: MotionEvent?

    var lastHoverTime: Long

    /** Re-sends the stored hover event. */
    val hoverRunnable: Runnable

    fun post(action: Runnable): Boolean

    companion object {
        /** Runs the view's pending action. */
        fun performPendingAction(view: HoverTouchView): Any? = Unit
    }
}
