/*
 * Drives a viewport camera update through an AnimatorSet. The first call builds one camera
 * animator per property, with timings that depend on whether the update raises the zoom. It then
 * hooks listeners, cancels the set left running from before, parks the anchor and posts the new
 * set to the animator thread, keeping it in animatorSetRef. Later calls reuse that set: properties
 * whose animator already finished are set on the map directly, and the rest are retargeted. The
 * returned flag is shared with ViewportAnimationListener, which clears it when the set ends.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.appcompat.widget.x_2
import animators.CameraAnimator
import cameraplugin.AnimatorTargetHandler
import cameraplugin.CameraProperty
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.threading.AnimationThreadController
import com.mapbox.maps.util.MathUtils
import config.AnimationConfig
import mapdelegate.MapCameraHost
import transitions.CameraCompletionCallback
import util.applyDuration
import util.normalizeBearing
import util.toBoxedArray
import viewport.CameraOptionsConsumer
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Callback for camera update.
 */
class CameraAnimationLauncher(
    private val animatorSetRef: Ref.ObjectRef<AnimatorSet?>,
    private val context: x_2,
    private val overriddenTypes: LinkedHashSet<CameraProperty>,
    private val startCamera: CameraState,
    private val result: Ref.BooleanRef,
    private val cancelledFlag: Ref.BooleanRef,
    private val completionCallback: CameraCompletionCallback,
) : CameraOptionsConsumer {
    /**
     * Returns result.element as read right after posting the start, so the posted action may not
     * have run yet when the value is taken.
     */
    override fun updateCamera(cameraOptions: CameraOptions): Boolean {
        val map: MapCameraHost = context.d as MapboxMap

        val animatorSet = animatorSetRef.element
        // A non-null set means an earlier call already built the animation, so its animators are
        // retargeted instead of rebuilt. overriddenTypes holds the properties whose animators
        // already ended without a cancel, as added by AnimatorTypeCollector; those properties are
        // written with setCamera because their animators have already run to the end.
        if (animatorSet != null) {
            animatorSet.childAnimations.forEach {
                val animator = it as CameraAnimator
                when (animator.getType()) {
                    CameraProperty.ZOOM -> {
                        if (overriddenTypes.contains(CameraProperty.ZOOM)) {
                            map.setCamera(CameraOptions.Builder().zoom(cameraOptions.zoom).build())
                        } else {
                            // Retargets from the camera state captured when this consumer was
                            // created, not the live camera, so the start value stays fixed while
                            // only the end moves.
                            animator.setObjectValues(startCamera.zoom, cameraOptions.zoom)
                        }
                    }

                    CameraProperty.CENTER -> {
                        if (overriddenTypes.contains(CameraProperty.CENTER)) {
                            map.setCamera(CameraOptions.Builder().center(cameraOptions.center).build())
                        } else {
                            animator.setObjectValues(startCamera.center, cameraOptions.center)
                        }
                    }

                    CameraProperty.BEARING -> {
                        if (overriddenTypes.contains(CameraProperty.BEARING)) {
                            map.setCamera(CameraOptions.Builder().bearing(cameraOptions.bearing).build())
                        } else {
                            // A null bearing leaves the bearing animator as it was. Otherwise the
                            // start and target bearings pass through
                            // MathUtils.prepareOptimalBearingPath, and the returned values, spread
                            // as varargs, become the animator's keyframes.
                            cameraOptions.bearing?.let { newBearing ->
                                val bearings = toBoxedArray(
                                    MathUtils.prepareOptimalBearingPath(doubleArrayOf(startCamera.bearing, newBearing))
                                )
                                animator.setObjectValues(*bearings)
                            }
                        }
                    }

                    CameraProperty.PITCH -> {
                        if (overriddenTypes.contains(CameraProperty.PITCH)) {
                            map.setCamera(CameraOptions.Builder().pitch(cameraOptions.pitch).build())
                        } else {
                            animator.setObjectValues(startCamera.pitch, cameraOptions.pitch)
                        }
                    }

                    CameraProperty.PADDING -> {
                        if (overriddenTypes.contains(CameraProperty.PADDING)) {
                            map.setCamera(CameraOptions.Builder().padding(cameraOptions.padding).build())
                        } else {
                            animator.setObjectValues(startCamera.padding, cameraOptions.padding)
                        }
                    }

                    else -> {}
                }
            }
        } else {
            val duration = (context.a as AnimationConfig).duration
            val currentZoom = map.cameraState.zoom
            val factory = context.b as CameraAnimatorFactory
            val animator: AnimatorSet
            // A null target zoom compares the current zoom with itself, so only an update that
            // raises the zoom takes this branch. Zooming out, keeping the zoom or leaving it unset
            // all use the fixed timings below. Inside this branch the zoom is therefore never
            // null.
            if (currentZoom < (cameraOptions.zoom ?: currentZoom)) {
                val cameraPropertyAnimations = mutableListOf<Animator>()

                // The timings chain: zoom waits half the move, and bearing, pitch and padding are
                // placed relative to the end of zoom. Each value stays 0 when its property is
                // absent.
                var positionAnimationDuration = 0L
                var zoomAnimationDuration = 0L
                var zoomAnimationDelay = 0L

                val from = factory.map.cameraState

                cameraOptions.center?.let { targetCenter ->
                    // Calculate the pixel distance between the start and end point. Adjust duration based on this
                    val startPixel = factory.map.pixelForCoordinate(from.center)
                    val endingPixel = factory.map.pixelForCoordinate(targetCenter)
                    val distance = hypot(startPixel.x - endingPixel.x, startPixel.y - endingPixel.y)
                    // 1000ms per 500px distance
                    positionAnimationDuration = ((distance / 500.0) * 1000.0).toLong()
                    // Example: a 750 px move gives 1500 ms, and any move past 1500 px is capped at
                    // 3000 ms.
                    if (positionAnimationDuration > 3000) {
                        positionAnimationDuration = 3000
                    }

                    // move animation
                    cameraPropertyAnimations.add(
                        CameraAnimatorFactory.createCenterAnimator(factory, targetCenter, positionAnimationDuration, null, 10)
                    )
                }

                cameraOptions.zoom?.let { targetZoom ->
                    val startZoom = from.zoom
                    val distance = abs(targetZoom - startZoom)
                    // Half the move duration, or 0 when there is no center. With a 1500 ms move,
                    // the zoom starts at 750 ms.
                    zoomAnimationDelay = positionAnimationDuration / 2
                    // 1000ms per 2.2 zoom diff
                    zoomAnimationDuration = (distance / 2.2 * 1000.0).toLong()
                    // Example: a zoom difference of 4.4 gives 2000 ms, and any difference above
                    // 6.6 hits the 3000 ms cap.
                    if (zoomAnimationDuration > 3000) {
                        zoomAnimationDuration = 3000
                    }

                    // zoom animation starts halfway through the position animation
                    val zoomAnimation = listOf(
                        CameraAnimatorFactory.createZoomAnimator(
                            factory, targetZoom, zoomAnimationDelay, zoomAnimationDuration, null, 8
                        )
                    )
                    cameraPropertyAnimations.addAll(zoomAnimation)
                }

                cameraOptions.bearing?.let { newBearing ->
                    val bearingDuration = 1800L
                    // The bearing is timed to end when the zoom ends. With a delay of 750 and a
                    // zoom of 2000, it starts at 950 and ends at 2750. If the zoom ends before
                    // 1800 ms, the delay clamps to 0 and the bearing outlasts the zoom.
                    var bearingDelay = zoomAnimationDelay + zoomAnimationDuration - bearingDuration
                    if (bearingDelay < 0) {
                        bearingDelay = 0
                    }
                    val bearingAnimation = listOf(
                        CameraAnimatorFactory.createBearingAnimator(
                            factory, normalizeBearing(from.bearing, newBearing), bearingDelay, bearingDuration, null, 8
                        )
                    )

                    cameraPropertyAnimations.addAll(bearingAnimation)
                }
                val shortEdgeValue = 1200L
                // Pitch and padding run 1200 ms starting 1100 ms before the zoom ends, so they
                // finish 100 ms after it. In the example above they run from 1650 to 2850; both
                // share this delay.
                var pitchAndPaddingDelay = zoomAnimationDelay + zoomAnimationDuration - 1100L
                if (pitchAndPaddingDelay < 0) {
                    pitchAndPaddingDelay = 0
                }
                cameraOptions.pitch?.let { pitch ->
                    val pitchAnimation = listOf(
                        CameraAnimatorFactory.createPitchAnimator(
                            factory, pitch, pitchAndPaddingDelay, shortEdgeValue, null, 8
                        )
                    )
                    cameraPropertyAnimations.addAll(pitchAnimation)
                }
                cameraOptions.padding?.let { padding ->
                    cameraPropertyAnimations.addAll(
                        listOf(
                            CameraAnimatorFactory.createPaddingAnimator(
                                factory, padding, pitchAndPaddingDelay, shortEdgeValue, null, 8
                            )
                        )
                    )
                }

                animator = AnimatorSet()
                animator.playTogether(cameraPropertyAnimations)
                applyDuration(animator, duration)
            } else {
                // When the zoom does not rise, timings are fixed and start at 0: center 1000 ms,
                // zoom 1800 ms, pitch 1000 ms and padding 1200 ms.
                val cameraPropertyAnimations = mutableListOf<Animator>()
                val from = factory.map.cameraState

                cameraOptions.center?.let { targetCenter ->
                    // move animation
                    cameraPropertyAnimations.addAll(
                        listOf(
                            CameraAnimatorFactory.createCenterAnimator(factory, targetCenter, 1000L, null, 8)
                        )
                    )
                }

                cameraOptions.zoom?.let { targetZoom ->
                    val longAnimatonValue = 1800L
                    cameraPropertyAnimations.addAll(
                        listOf(
                            CameraAnimatorFactory.createZoomAnimator(factory, targetZoom, 0L, longAnimatonValue, null, 10)
                        )
                    )
                }

                // The bearing starts at 600 ms and runs 1200 ms, so it ends at 1800 ms together
                // with the zoom animator.
                cameraOptions.bearing?.let { nextBearing ->
                    val startBearing = from.bearing
                    val deltaValueLong = 600L
                    val keepDistance = 1200L
                    cameraPropertyAnimations.addAll(
                        listOf(
                            CameraAnimatorFactory.createBearingAnimator(
                                factory, normalizeBearing(startBearing, nextBearing), deltaValueLong, keepDistance, null, 8
                            )
                        )
                    )
                }
                cameraOptions.pitch?.let { pitch ->
                    val pitchAnimatorDuration = 1000L
                    cameraPropertyAnimations.addAll(
                        listOf(
                            CameraAnimatorFactory.createPitchAnimator(
                                factory, pitch, 0L, pitchAnimatorDuration, null, 10
                            )
                        )
                    )
                }
                cameraOptions.padding?.let { padding ->
                    val paddingAnimatorDuration = 1200L
                    cameraPropertyAnimations.addAll(
                        listOf(
                            CameraAnimatorFactory.createPaddingAnimator(
                                factory, padding, 0L, paddingAnimatorDuration, null, 10
                            )
                        )
                    )
                }

                animator = AnimatorSet()
                animator.playTogether(cameraPropertyAnimations)
                applyDuration(animator, duration)
            }

            // When the set ends, this listener clears result, reports completion unless
            // cancelledFlag is set, unregisters the children and restores the saved anchor.
            animator.addListener(
                ViewportAnimationListener(result, cancelledFlag, completionCallback, context, animator)
            )

            // Each child gets a collector that adds its property to overriddenTypes only if the
            // child ends uncancelled. Later calls of this method read that set to choose between
            // setCamera and retargeting.
            animator.childAnimations.forEach { child ->
                val cameraAnimator = child as CameraAnimator
                cameraAnimator.addListener(AnimatorTypeCollector(overriddenTypes, cameraAnimator))
            }

            (context.e as AnimatorSet?)?.let {
                // A set still stored in context.e from an earlier update is posted for cancel and
                // unregister (mode 0), and the field is cleared before the new set takes its
                // place.
                AnimationThreadController.postOnAnimatorThread(AnimatorSetAction(it, context, 0))
                context.e = null
            }

            val target = context.c as AnimatorTargetHandler
            // The current anchor is saved into context.f and set to null while the animation runs.
            // ViewportAnimationListener writes the saved value back when the set ends.
            context.f = target.getAnchor()
            target.setAnchor(null)

            // Children are registered with the target before the start is posted.
            animator.childAnimations.forEach { child ->
                target.registerAnimators(child as ValueAnimator)
            }

            // Mode 1 starts the set on the animator thread and stores it in context.e. Keeping it
            // in animatorSetRef as well makes the next call retarget this set rather than build
            // another.
            AnimationThreadController.postOnAnimatorThread(AnimatorSetAction(animator, context, 1))
            animatorSetRef.element = animator
        }

        return result.element
    }
}
