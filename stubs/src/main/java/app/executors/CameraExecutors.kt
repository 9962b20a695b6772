// Stand-in for the camera library's executors (renamed): the shared executor.
package app.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object CameraExecutors {
    private val shared = Executors.newCachedThreadPool()

    @JvmStatic
    fun sharedExecutor(): Executor = shared
}
