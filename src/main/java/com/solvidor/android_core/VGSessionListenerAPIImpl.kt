/*
 * Fans session events from the core client out to any number of app-registered listeners, handing
 * each event and its listener list to the user callback handler for delivery. Listeners live in
 * copy-on-write lists, one per event kind. Registration appends to the matching list and returns a
 * closure that removes that same listener, so adding or removing can happen while an event is
 * being delivered.
 */
package com.solvidor.android_core

import com.solvidor.clientcore.core.api.SessionErrorReason
import com.solvidor.clientcore.core.api.SessionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

@InternalSolvidorAPI
internal class VGSessionListenerAPIImpl(
    private val userCallbackHandler: CallbackHandler,
    private val executor: ExecutorService
) : SessionListener, VGSessionListenerAPI {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var onReconnectingListeners = CopyOnWriteArrayList<() -> Unit>()
    private var onReconnectionListeners = CopyOnWriteArrayList<() -> Unit>()
    private var onSessionErrorListeners = CopyOnWriteArrayList<(SessionErrorReason) -> Unit>()

    // Registers the listener and returns a function that unregisters it
    private fun<T> addListener(
        listeners: MutableList<T>,
        listener: T
    ): () -> Unit {
        listeners.add(listener)
        // Removal goes by equality and drops only the first match, so a listener registered twice
        // needs both returned closures called before it stops firing.
        return { listeners.remove(listener) }
    }

    override fun onReconnecting() {
        userCallbackHandler.execute(
            onReconnectingListeners
        ) { it() }
    }

    override fun onReconnection() {
        userCallbackHandler.execute(
            onReconnectionListeners
        ) { it() }
    }

    /**
     * Every registered session-error listener receives the same reason value.
     */
    override fun onSessionError(reason: SessionErrorReason) {
        userCallbackHandler.execute(
            onSessionErrorListeners
        ) { it(reason) }
    }

    override fun setReconnectingListener(fn: () -> Unit): () -> Unit {
        return addListener(
            onReconnectingListeners,
            fn
        )
    }

    override fun setReconnectionListener(fn: () -> Unit): () -> Unit {
        return addListener(
            onReconnectionListeners,
            fn
        )
    }

    override fun setSessionErrorListener(fn: (SessionErrorReason) -> Unit): () -> Unit {
        return addListener(
            onSessionErrorListeners,
            fn
        )
    }
}
