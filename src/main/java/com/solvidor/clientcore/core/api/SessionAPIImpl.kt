/*
 * Keeps at most one pending create callback and one pending delete callback. It settles them from
 * the session reducer's state, not from the dispatch itself. createSession dispatches a socket
 * connect and a timeout, then waits for the status carrying the same request id to resolve Active
 * or to fail. deleteSession dispatches the logout and waits for the status to read Inactive. A
 * failed create and a finished delete both disconnect the socket before answering.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.SessionAlreadyActiveError
import com.solvidor.clientcore.core.actions.SessionLogout
import com.solvidor.clientcore.core.actions.SessionNoActiveSessionError
import com.solvidor.clientcore.core.actions.SessionStatus
import com.solvidor.clientcore.core.actions.SessionTimerEvent
import com.solvidor.clientcore.core.actions.SocketConnect
import com.solvidor.clientcore.core.actions.SocketDisconnect
import com.solvidor.clientcore.core.actions.SocketSetSession
import com.solvidor.clientcore.core.actions.TimeoutAction
import com.solvidor.clientcore.core.api.errors.toSolvidorError
import com.solvidor.clientcore.core.logging.LoggerAdapter
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.SessionState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Store
import com.solvidor.clientcore.redux.StoredSubscription
import com.solvidor.clientcore.utils.StateTransition

/**
 * A session is the socket's: connecting with the token waits for session:success (or the
 * server's error, or the timeout), and logging out waits for session:logged-out.
 */
class SessionAPIImpl(val store: Store, logger: LoggerAdapter) : SessionAPI {
    /**
     * Pairs the connect action's request id with its callback, so a status change that belongs to
     * another request cannot settle this one.
     */
    private var pendingCreate: Pair<String, (Exception?, String?) -> Unit>? = null
    private var pendingDelete: ((Exception?) -> Unit)? = null

    init {
        store.subscribe(SessionReducer::class) { StoredSubscription(::onSessionState) }
    }

    private fun onSessionState() {
        val state = store.getState(SessionReducer::class) as SessionState
        val status = state.sessionStatus
        // While the matching transition is still pending, neither branch applies and the callback
        // keeps waiting.
        pendingCreate?.takeIf { it.first == status.requestId }?.let { (_, callback) ->
            when {
                status is StateTransition.Resolved && status.value is SessionStatus.Active -> {
                    // Cleared before dispatching, so a state change that the dispatch below
                    // triggers finds nothing left to settle.
                    pendingCreate = null
                    // The socket gets the new session id and the stored token, or an empty token
                    // when there is none, before the caller hears of success.
                    store.dispatch(Action(SocketSetSession(status.value.id!!, state.token ?: "")))
                    callback(null, status.value.id)
                }
                status is StateTransition.Failed -> {
                    pendingCreate = null
                    store.dispatch(Action(SocketDisconnect()))
                    // The failure is carried in the second element of the transition's error and
                    // converted before it is reported.
                    callback(status.error.second.toSolvidorError(), null)
                }
            }
        }
        // Deletion completes on the first state change that shows Inactive, whatever request
        // caused it. pendingDelete is cleared before the disconnect is dispatched, so the callback
        // runs once.
        if (pendingDelete != null && status.value is SessionStatus.Inactive) {
            val callback = pendingDelete!!
            pendingDelete = null
            store.dispatch(Action(SocketDisconnect()))
            callback(null)
        }
    }

    override fun createSession(token: String, sessionId: String?, callback: (Exception?, String?) -> Unit) {
        val current = (store.getState(SessionReducer::class) as SessionState).sessionStatus
        // A create is refused while a session is Active and also while an earlier transition is
        // still Pending, so a second connect never starts on top of one in flight.
        if (current.value is SessionStatus.Active || current is StateTransition.Pending) {
            return callback(SessionAlreadyActiveError().toSolvidorError(), null)
        }
        val connect = Action(SocketConnect(token, sessionId))
        // onSessionState settles this callback only when the status's requestId equals this
        // action's id.
        pendingCreate = connect.meta.requestId!! to callback
        store.dispatch(connect)
        // A timer of SESSION_TIMEOUT_MS, which is 10,000 ms or ten seconds, is dispatched with the
        // connect action wrapped inside it.
        store.dispatch(Action(TimeoutAction(SessionTimerEvent(connect), SESSION_TIMEOUT_MS)))
    }

    override fun refreshSession(token: String, callback: (Exception?) -> Unit) {
        val status = (store.getState(SessionReducer::class) as SessionState).sessionStatus.value
        if (status !is SessionStatus.Active) return callback(SessionNoActiveSessionError().toSolvidorError())
        // The session id stays the same and the socket only gets the new token. The callback
        // reports success right after the dispatch, without waiting for the server.
        store.dispatch(Action(SocketSetSession(status.id, token)))
        callback(null)
    }

    override fun deleteSession(callback: (Exception?) -> Unit) {
        val status = (store.getState(SessionReducer::class) as SessionState).sessionStatus.value
        if (status !is SessionStatus.Active) return callback(SessionNoActiveSessionError().toSolvidorError())
        // Only one delete waits at a time. A second call made before the first finishes replaces
        // the stored callback.
        pendingDelete = callback
        store.dispatch(Action(SessionLogout))
    }

    companion object {
        const val SESSION_TIMEOUT_MS = 10_000
    }
}
