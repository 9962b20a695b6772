// Stand-in for CameraX's PreviewView under its obfuscated member names (they match no published build).
package androidx.camera.view

import java.util.concurrent.atomic.AtomicReference

open class PreviewView(context: android.content.Context) : android.widget.FrameLayout(context) {
    interface Impl {
        fun m(request: app.camera2.FrameRequest)
    }

    lateinit var l: Impl

    /** Implementation mode. */
    @JvmField var a: Any? = null
    /** The preview implementation in use. */
    @JvmField var b: cameraview.PreviewImpl = cameraview.SurfacePreviewImpl(this, null)
    /** The view the implementation draws into. */
    @JvmField var c: android.view.View? = null
    /** The preview transformation. */
    @JvmField var d: Any? = null
    /** The stream state. */
    @JvmField var f: Any? = null
    /** The active stream state observer. */
    @JvmField val g = AtomicReference<Any?>()
    /** The viewport. */
    @JvmField val h = Viewport()
    /** The camera info of the current request. */
    @JvmField var i: Any? = null

    class Viewport {
        @JvmField var rect: android.graphics.Rect? = null
    }

    companion object {
        /** Whether the request needs a TextureView-based implementation. */
        @JvmStatic
        fun b(request: camera.SurfaceRequestInfo, mode: Any?): Boolean = false
    }
}
