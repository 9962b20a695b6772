/*
 * Records an animator's camera property into a shared set once the animator ends without having
 * been cancelled; a cancel marks the listener, so the end event that follows adds nothing.
 */
package animation

import android.animation.Animator
import animators.CameraAnimator
import cameraplugin.CameraProperty

class AnimatorTypeCollector(
    private val types: LinkedHashSet<CameraProperty>,
    private val animator: CameraAnimator,
) : Animator.AnimatorListener {
    var cancelled = false

    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) {
        if (!cancelled) {
            types.add(animator.getType())
        }
    }

    override fun onAnimationCancel(p0: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(p0: Animator) {}
}
