// Stand-in for Mapbox's CameraAnimator (renamed name).
package animators

open class CameraAnimator(@JvmField val options: animation.AnimatorOptions) {
    /** The camera property this animator drives. */
    open fun getType(): cameraplugin.CameraProperty = cameraplugin.CameraProperty.CENTER
}
