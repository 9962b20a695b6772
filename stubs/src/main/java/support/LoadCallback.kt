// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package support

import android.os.Handler
import android.os.Looper
import android.util.Log

object LoadCallback {
    private val main = Handler(Looper.getMainLooper())

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Runs [task] on the main thread. */
    fun post(task: Runnable) {
        main.post(task)
    }
}
