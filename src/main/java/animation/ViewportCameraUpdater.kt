/*
 * Applies camera options for a viewport transition in one of two modes. Mode 0 moves the camera at
 * once with a zero-duration easeTo under the owner name VIEWPORT_CAMERA_OWNER. It then reports a
 * successful completion and returns false. Any other mode passes the options to
 * GenericViewportTransition.b and returns its result.
 */
package animation

import cameraplugin.AnimatorTargetHandler
import cameraplugin.CameraTransitionOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.mapbox_maps.GenericViewportTransition
import app.runtime.MultiRoleHost
import transitions.CameraCompletionCallback
import transitions.ViewportCameraTransition
import viewport.CameraOptionsConsumer

class ViewportCameraUpdater(
    private val owner: ViewportTransitionTarget,
    private val transitionCallback: ViewportCameraTransition,
    private val mode: Int
) : CameraOptionsConsumer {
    override fun updateCamera(cameraOptions: CameraOptions): Boolean {
        when (mode) {
            0 -> {
                val handler = owner as MultiRoleHost
                val cb = transitionCallback as CameraCompletionCallback
                val callback = handler.primary
                val targetHandler = callback as AnimatorTargetHandler
                // The anchor is kept in secondary and set to null only around the easeTo call,
                // then restored from that kept value.
                handler.secondary = targetHandler.getAnchor()
                targetHandler.setAnchor(null)
                val duration = 0L
                val config = CameraTransitionOptions("VIEWPORT_CAMERA_OWNER", duration, duration, null)
                targetHandler.easeTo(cameraOptions, config, null)
                targetHandler.setAnchor(handler.secondary as ScreenCoordinate?)
                cb.onComplete(true)
                return false
            }
            else -> return GenericViewportTransition.b(owner as GenericViewportTransition, transitionCallback, cameraOptions)
        }
    }
}
