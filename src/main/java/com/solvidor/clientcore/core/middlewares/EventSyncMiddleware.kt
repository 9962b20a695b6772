package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.core.actions.GetEvents
import com.solvidor.clientcore.core.actions.GetEventsRequest
import com.solvidor.clientcore.core.actions.SocketEvent
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.logging.d
import com.solvidor.clientcore.core.reducers.RemoteEventReducer
import com.solvidor.clientcore.core.reducers.RemoteEventState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Store

/**
 * Responsible for event reconciliation using the local buffered state in the store.
 */
fun EventSyncMiddleware(store: Store, logger: TopicLoggerAdapter) = { next: (Action<*>) -> Action<*> ->
    { a: Action<*> ->
        logger.d(a) { "" }
        val act = when(a.body) {

            is GetEvents -> {
                /* Look up the buffer state of the target conversation */
                val state = store.getState(RemoteEventReducer::class) as RemoteEventState

                // With no buffer this is -1, so any event with an ID of 0 or more passes the
                // filter; events without an ID count as -1 and are always dropped.
                val ourId = state.buffers[a.body.cid]?.localCounter ?: -1
                val remoteId = state.buffers[a.body.cid]?.remoteCounter

                val prevRemote = state.buffers[a.body.cid]?.remoteHead

                /* Drop events we already have and reconcile the rest */
                a.body.events
                    .filter { (it.id ?: -1) > ourId }
                    .map {
                        // Events without a conversation ID pass the filter but are not dispatched.
                        it.cid?.let{c ->
                            store.dispatch(Action(ReconciledSocketEvent(it, c)))
                        }
                        it
                    }
                    .apply {
                        /* ID of the last reconciled event that carries one, 0 if none */
                        var nId = 0
                        // This keeps the last ID in list order, not the largest. For IDs 5, 6, 7
                        // and a remote counter of 8, the head is replayed.
                        forEach { e -> e.id?.let { nId = it } }

                        /* Replay the remote head if the reconciled events do not reach it */
                        if(prevRemote != null && remoteId != null && nId < remoteId) {
                            store.dispatch(Action(prevRemote))
                        }
                    }

                // The GetEvents action itself continues unchanged.
                a
            }

            /* Reconciled events should be treated exactly like Push Events */
            is ReconciledSocketEvent ->
                Action(a.body.event, a.meta.copy())

            /* Interested in remote events only */
            is SocketEvent -> {
                val state = store.getState(RemoteEventReducer::class) as RemoteEventState

                val event: SocketEvent = a.body

                val id: Int? = event.id
                val cid: String? = event.cid

                /* Get our current local head ID */
                val ourId: Int = state.buffers[cid]?.localCounter ?: 0

                // With no buffer only ID 1 is in sequence. With a local counter of 4, ID 5 is
                // accepted; IDs 7 or 3 request events 4 to 7 (or 3) and are buffered.
                if(id == null || id == ourId + 1 || cid == null) {
                    a  /* -> If this is a valid event we accept */
                } else {
                    /* Request the missing events and buffer this one */
                    store.dispatch(Action(GetEventsRequest(cid, ourId, id)))
                    // The copied meta keeps the buffered event's metadata.
                    Action(BufferedSocketEvent(event, cid, id), a.meta.copy())
                }
            }

            else -> a
        }

        // Each branch yields exactly one action for the next stage.
        next(act)
    }
}
