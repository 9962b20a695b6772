// Stand-in for the camera preview's texture view (renamed): its surface request.
package app.plugin

import android.view.Surface
import java.util.concurrent.Executor

class TexturePreview(@JvmField val surfaceRequest: SurfaceRequest) {
    class SurfaceRequest {
        fun provideSurface(surface: Surface, executor: Executor, callback: Any?) {
        }
    }
}
