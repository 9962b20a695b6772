// Stand-in for a logging helper (renamed): logs the message with its cause.
package app.logging

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun logWithCause(e: Throwable, message: StringBuilder, tag: String) {
        Log.e(tag, message.append(e.message).toString(), e)
    }
}
