// Stand-in for the camera library's logger (renamed): debug messages to logcat.
package app.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
