// Stand-in for CameraX's SurfaceView preview implementation (renamed name): only the members the built files call.
package app.preview

open class PreviewHost(@JvmField val surface: Surface) {
    open class Surface(@JvmField val owner: Owner) {
        @JvmField var pendingRelease = false
        @JvmField var request: app.camera2.FrameRequest? = null
        @JvmField var listener: androidx.transition.i_2? = null
        @JvmField var size: android.util.Size? = null
        @JvmField var ready = false
        open fun reset() {}
        open fun tryToComplete(): Boolean = false
    }

    open class Owner(@JvmField val surfaceView: android.view.SurfaceView)
}
