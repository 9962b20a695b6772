// Stand-in for Mapbox's AnimationThreadController (Mapbox SDK, not served): animators run on the main thread.
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

object AnimationThreadController {
    private val main = Handler(Looper.getMainLooper())

    /** Runs [block] on the animator thread, here the main thread: at once when already on it. */
    fun postOnAnimatorThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
