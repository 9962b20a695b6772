/*
 * Cancels a viewport animation in a fixed order. It sets the shared cancelled flag and clears the
 * active flag. Then it posts a cancel-and-unregister action for the set held in the owner's e
 * field, clears that field, and finally cancels the wrapped cancelable.
 */
package animation

import android.animation.AnimatorSet
import androidx.appcompat.widget.x_2
import com.mapbox.common.Cancelable
import com.mapbox.maps.threading.AnimationThreadController
import kotlin.jvm.internal.Ref

/**
 * Cancels the running animator set, then the wrapped cancelable.
 */
class CancelableAnimation(
    private val cancelled: Ref.BooleanRef,
    private val active: Ref.BooleanRef,
    private val owner: x_2,
    private val cancelable: Cancelable
) : Cancelable {
    override fun cancel() {
        cancelled.element = true
        active.element = false
        (owner.e as AnimatorSet?)?.let {
            AnimationThreadController.postOnAnimatorThread(AnimatorSetAction(it, owner, 0))
            owner.e = null
        }
        cancelable.cancel()
    }
}
