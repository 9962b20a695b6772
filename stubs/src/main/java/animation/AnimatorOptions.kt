// Stand-in for Mapbox's CameraAnimatorOptions (renamed name).
package animation

class AnimatorOptions(@JvmField val startValue: Any?, @JvmField val owner: String?, vararg targets: Any?) {
    @JvmField
    val targets: Array<out Any?> = targets
}
