package animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.appcompat.widget.x_2
import cameraplugin.CameraOwner
import cameraplugin.unregisterAnimators

// Mode 0 cancels the set and unregisters its animators; any other mode starts it and stores it as current.
class AnimatorSetAction(
    private val animatorSet: AnimatorSet,
    private val owner: x_2,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Animators are unregistered only after cancel, so none keeps driving the camera
                // once removed.
                animatorSet.cancel()
                animatorSet.childAnimations.forEach {
                    with(owner.c as CameraOwner) {
                        unregisterAnimators(it as ValueAnimator)
                    }
                }
            }
            else -> {
                animatorSet.start()
                // The set is stored only after start(), so a later mode-0 action cancels the set
                // that is actually running.
                owner.e = animatorSet
            }
        }
    }
}
