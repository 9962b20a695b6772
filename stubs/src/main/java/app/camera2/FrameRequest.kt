// Stand-in for CameraX's SurfaceRequest (renamed name): only the members the built files call.
package app.camera2

open class FrameRequest(@JvmField val size: android.util.Size) {
    @JvmField val completer = com.google.common.util.concurrent.SettableFuture.create<Any?>()
    open fun release() {}
}
