// Stand-in for CameraX's Threads (renamed name).
package threading

object Threads {
    @JvmStatic
    fun checkMainThread() {
        check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Not in application's main thread" }
    }
}
