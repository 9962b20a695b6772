// Stand-in for the camera library's camera repository (renamed): a plain declaration of the fields used.
package app.camera3

import com.google.common.util.concurrent.ListenableFuture

class CameraRepository {
    @JvmField val lock = Any()
    @JvmField val cameras = LinkedHashMap<String, CameraHandle>()
    @JvmField val releasingCameras = HashSet<CameraHandle>()
    @JvmField var deinitFuture: ListenableFuture<*>? = null
    @JvmField var deinitCompleter: Any? = null
}
