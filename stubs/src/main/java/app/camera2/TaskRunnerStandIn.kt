// Stand-in for the camera library's task (renamed; the class in src app/camera2/TaskRunner.kt is named
// TaskRunnable and is not built): a plain declaration.
package app.camera2

class TaskRunner(@JvmField val taskId: Int, @JvmField val payload: Any?, @JvmField val extra: Any?) : Runnable {
    override fun run() {
    }
}
