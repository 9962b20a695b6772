// Stand-in for Mapbox's camera animations plugin (renamed name).
package animation

interface CameraPluginImpl {
    fun animatorFactory(): AnimatorFactory
    fun startAnimations(animators: Array<animators.CameraAnimator>, settings: AnimationSettings, listener: Any?): Any?
}
