// Stand-in for CameraX's PreviewView under its obfuscated member names (they match no published build).
package androidx.camera.view

open class PreviewView(context: android.content.Context) : android.widget.FrameLayout(context) {
    interface Impl {
        fun m(request: app.camera2.FrameRequest)
    }

    lateinit var l: Impl
}
