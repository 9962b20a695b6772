// Stand-in for Mapbox's CameraAnimator (renamed name).
package animators

open class CameraAnimator(@JvmField val options: animation.AnimatorOptions)
