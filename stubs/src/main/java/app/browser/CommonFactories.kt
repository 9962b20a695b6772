// Stand-in for a shared factory helper (renamed): the main-thread executor and a new map.
package app.browser

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object CommonFactories {
    @JvmStatic
    fun mainExecutor(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }

    @JvmStatic
    fun newMap(): MutableMap<String, Any?> = HashMap()
}
