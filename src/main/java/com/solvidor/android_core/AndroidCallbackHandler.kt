/*
 * Runs callbacks on Android's main thread: one posted task calls fn on each listener in list
 * order.
 */
package com.solvidor.android_core

import android.os.Handler
import android.os.Looper

@InternalSolvidorAPI
class AndroidCallbackHandler : CallbackHandler {
    override fun <T> execute(listeners: List<T>, fn: (T) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            listeners.forEach {
                fn.invoke(it)
            }
        }
    }
}
