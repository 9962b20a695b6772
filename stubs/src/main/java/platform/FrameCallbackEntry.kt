// Stand-in for a Compose frame callback (renamed name).
package platform

open class FrameCallbackEntry : android.view.Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {}
}
