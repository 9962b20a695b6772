/*
 * Finishes a camera AnimatorSet when it ends. It clears the running flag and reports success only
 * if neither this listener nor the outer flag saw a cancel. It then unregisters every child
 * animator, clears the owner's current set if that is still this set, and restores the anchor
 * saved before the animation started.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.appcompat.widget.x_2
import cameraplugin.AnimatorTargetHandler
import cameraplugin.CameraOwner
import cameraplugin.unregisterAnimators
import com.mapbox.maps.ScreenCoordinate
import kotlin.jvm.internal.Ref
import transitions.CameraCompletionCallback

class ViewportAnimationListener(
    private val runningFlag: Ref.BooleanRef,
    private val outerCancelled: Ref.BooleanRef,
    private val callback: CameraCompletionCallback,
    private val owner: x_2,
    private val animatorSet: AnimatorSet,
) : Animator.AnimatorListener {
    var cancelled = false

    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) {
        runningFlag.element = false
        if (!outerCancelled.element) {
            val success = !cancelled
            callback.onComplete(success)
        }
        val target = owner.c as CameraOwner
        animatorSet.childAnimations?.forEach { anim ->
            with(target) {
                unregisterAnimators(anim as ValueAnimator)
            }
        }
        // A newer set may already have replaced this one in e, so only this set's own entry is
        // cleared.
        if ((owner.e as AnimatorSet?) == animatorSet) {
            owner.e = null
        }
        val previousPoint = owner.f as ScreenCoordinate?
        with(target as AnimatorTargetHandler) {
            setAnchor(previousPoint)
        }
    }

    override fun onAnimationCancel(p0: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(p0: Animator) {}
}
