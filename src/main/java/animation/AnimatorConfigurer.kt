package animation

import android.animation.ValueAnimator
import android.view.animation.Interpolator

/**
 * Applies a start delay, duration and interpolator to an animator. [kind] tells which
 * animator (bearing, center, padding, pitch or zoom) is configured; the settings applied are the same.
 */
class AnimatorConfigurer(
    val startDelay: Long,
    val duration: Long,
    val interpolator: Interpolator,
    val kind: Int
) : (ValueAnimator) -> Unit {

    /**
     * Overwrites any delay, duration and interpolator already set on the animator; kind never
     * changes what is applied.
     */
    override fun invoke(animator: ValueAnimator) {
        animator.startDelay = startDelay
        animator.duration = duration
        animator.interpolator = interpolator
    }
}
