// Stand-in for the map SDK camera plugin under a renamed name (Mapbox, not served): only the members the
// built files call.
package cameraplugin

import android.animation.ValueAnimator

open class CameraOwner {
    /** The animators currently driving the camera. */
    @JvmField val animators = LinkedHashSet<ValueAnimator>()
}

/** Stops the given animators driving the camera: each is cancelled and forgotten. */
fun CameraOwner.unregisterAnimators(vararg removed: ValueAnimator) {
    removed.forEach {
        it.cancel()
        animators.remove(it)
    }
}
