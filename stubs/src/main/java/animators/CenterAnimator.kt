// Stand-in for Mapbox's CameraCenterAnimator (renamed name).
package animators

class CenterAnimator(options: animation.AnimatorOptions, @JvmField val evaluator: Any?) : CameraAnimator(options)
