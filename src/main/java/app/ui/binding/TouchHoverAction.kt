/*
 * Zero-argument action bound to a HoverTouchView. The hover branch only reads and updates the
 * view's hover fields and always returns Unit. The other branch returns whatever
 * performPendingAction returns.
 */
package app.ui.binding

import android.os.SystemClock
import android.view.MotionEvent
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// kind 0 re-sends the last hover event; any other kind runs the view's pending action.
class TouchHoverAction(
    val view: HoverTouchView,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Only a last event of hover move or hover enter stamps lastHoverTime with the
                // uptime clock and posts hoverRunnable; other actions, or no stored event, do
                // nothing.
                view.lastHoverEvent?.let { event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_HOVER_ENTER -> {
                            view.lastHoverTime = SystemClock.uptimeMillis()
                            view.post(view.hoverRunnable)
                        }
                        else -> {}
                    }
                }
                Unit
            }
            else -> HoverTouchView.performPendingAction(view)
        }
    }
}
