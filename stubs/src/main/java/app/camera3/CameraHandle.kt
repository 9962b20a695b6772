// Stand-in for the camera library's camera (renamed): a plain declaration.
package app.camera3

import com.google.common.util.concurrent.ListenableFuture

interface CameraHandle {
    fun release(): ListenableFuture<*>
}
