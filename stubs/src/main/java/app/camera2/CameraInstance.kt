// Stand-in for the camera library's instance (renamed): a plain declaration of the members read.
package app.camera2

import app.camera3.CameraRepository
import java.util.concurrent.Executor

class CameraInstance(
    @JvmField val scheduler: Scheduler,
    @JvmField val configStoreLazy: Lazy<Any?>,
    @JvmField val cameraRepository: CameraRepository,
    @JvmField val executor: Executor
) {
    class Scheduler {
        fun stop() {
        }
    }
}
