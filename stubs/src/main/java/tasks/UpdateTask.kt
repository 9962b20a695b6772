// Stand-in for a library update runnable (renamed name).
package tasks

class UpdateTask(val kind: Int, val target: Any?, val event: Any?) : Runnable {
    override fun run() {}
}
