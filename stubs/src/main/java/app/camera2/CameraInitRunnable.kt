// Stand-in for the camera library's init task (renamed): a plain declaration.
package app.camera2

import android.content.Context
import java.util.concurrent.Executor

class CameraInitRunnable(
    val initializer: CameraInitializer,
    val context: Context,
    val executor: Executor,
    val attempts: Int,
    val completer: Any?,
    val startTime: Long
) : Runnable {
    override fun run() {
    }
}
