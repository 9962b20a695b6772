/*
 * Tracks, per conversation id, the last event taken from the socket and the last one held in a
 * buffer. A BufferedSocketEvent updates the remote counter and head. A SocketEvent with a cid
 * updates the local side and lastModified. ResetRemoteEvents, which cleanupReducers dispatches,
 * clears everything.
 */
package com.solvidor.clientcore.core.reducers

import com.solvidor.clientcore.core.actions.SocketEvent
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.middlewares.BufferedSocketEvent
import com.solvidor.clientcore.core.reducers.utils.EventBuffer
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Actionable
import com.solvidor.clientcore.redux.Reducer
import com.solvidor.clientcore.redux.Store

data class RemoteEventState(
    val buffers: Map<String, EventBuffer<SocketEvent>> = emptyMap(),
    val lastModified: String? = null,
)

/** Forgets the event counters of the last session. */
object ResetRemoteEvents : Actionable

fun cleanupReducers(store: Store) = store.dispatch(Action(ResetRemoteEvents))

/**
 * Keeps, per conversation, the last event accepted (local) and the last one buffered (remote).
 */
class RemoteEventReducer(logger: TopicLoggerAdapter?) : Reducer<RemoteEventState>(logger) {
    override var state = RemoteEventState()
    // Each buffer is copied, so the snapshot holds its own EventBuffer instances and not those of
    // the live state.
    override fun copyState() = state.copy(buffers = state.buffers.mapValues { it.value.copy() })

    override fun reduce(action: Action<*>, state: RemoteEventState): RemoteEventState {
        val a = action.body
        return when {
            a is ResetRemoteEvents -> RemoteEventState()
            a is BufferedSocketEvent -> {
                val buffer = (state.buffers[a.cid] ?: EventBuffer()).copy(remoteCounter = a.id, remoteHead = a.event)
                state.copy(buffers = state.buffers + (a.cid to buffer))
            }
            // Events without a conversation id fall through to else and are not tracked.
            a is SocketEvent && a.cid != null -> {
                val cid = a.cid!!
                val old = state.buffers[cid] ?: EventBuffer()
                // An event with no id keeps the previous counter but still becomes the local head.
                val buffer = old.copy(localCounter = a.id ?: old.localCounter, localHead = a)
                // Unlike the buffered branch, this builds a new state and sets lastModified to
                // this conversation.
                RemoteEventState(state.buffers + (cid to buffer), cid)
            }
            else -> state
        }
    }
}
