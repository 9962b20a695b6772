/*
 * Answers a method-channel result at most once: the first reply sets replied, clears result and
 * posts success on the main looper, and later calls return early.
 */
package media.convert

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class ReplyOnceResult(
    var result: MethodChannel.Result?
) {
    companion object {
        val mainHandler = Handler(Looper.getMainLooper())

        val executor: ExecutorService = Executors.newFixedThreadPool(8)
    }

    var replied = false

    fun reply(data: Serializable?) {
        if (replied) {
            return
        }

        replied = true

        val callback = result
        result = null

        // Posting to the main looper lets reply be called from a pool thread.
        mainHandler.post {
            callback?.success(data)
        }
    }
}
