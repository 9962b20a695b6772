/*
 * Tracks the session lifecycle and the socket connection status as an immutable SessionState. A
 * SocketConnect stores the token and moves sessionStatus to Pending under the action's request id.
 * A session success event resolves it to Active, and each session error event, or a timer for the
 * same request, fails it. Socket status actions replace only connectionStatus. A logout success
 * clears the token, restores the Disconnected status and resolves to Inactive.
 */
package com.solvidor.clientcore.core.reducers

import com.solvidor.clientcore.core.actions.SessionLogoutSuccessEvent
import com.solvidor.clientcore.core.actions.SessionStatus
import com.solvidor.clientcore.core.actions.SessionSuccessEvent
import com.solvidor.clientcore.core.actions.SocketConnect
import com.solvidor.clientcore.core.actions.SocketConnectionStatus
import com.solvidor.clientcore.core.actions.SocketConnectionStatusWrapper
import com.solvidor.clientcore.core.actions.SocketStatus
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Reducer
import com.solvidor.clientcore.core.actions.AuthorizationError
import com.solvidor.clientcore.core.actions.AuthorizationErrorEvent
import com.solvidor.clientcore.core.actions.SessionExpiredTokenError
import com.solvidor.clientcore.core.actions.SessionExpiredTokenEvent
import com.solvidor.clientcore.core.actions.SessionInvalidError
import com.solvidor.clientcore.core.actions.SessionInvalidEvent
import com.solvidor.clientcore.core.actions.SessionInvalidTokenError
import com.solvidor.clientcore.core.actions.SessionInvalidTokenEvent
import com.solvidor.clientcore.core.actions.SessionMaxOpenEvent
import com.solvidor.clientcore.core.actions.SessionMaxOpenSessions
import com.solvidor.clientcore.core.actions.SessionTimeoutError
import com.solvidor.clientcore.core.actions.SessionTimerEvent
import com.solvidor.clientcore.utils.StateTransition
import com.solvidor.clientcore.utils.toFailed
import com.solvidor.clientcore.utils.toResolved

/**
 * User id and name taken from a session success event.
 */
data class SessionUser(val id: String, val name: String)

/**
 * Starts resolved at None, with no token and a Disconnected status that has no timestamp.
 */
data class SessionState(
    val sessionStatus: StateTransition<SessionStatus> = StateTransition.Resolved(SessionStatus.None),
    val token: String? = null,
    val connectionStatus: SocketConnectionStatusWrapper =
        SocketConnectionStatusWrapper(SocketConnectionStatus.Disconnected, null),
)

class SessionReducer(logger: TopicLoggerAdapter?) : Reducer<SessionState>(logger) {
    override var state = SessionState()
    /**
     * connectionStatus is copied so the snapshot gets its own wrapper; the other fields are shared
     * as they are.
     */
    override fun copyState() = state.copy(connectionStatus = state.connectionStatus.copy())

    /**
     * Each branch returns a new state through copy or a constructor; actions not listed return the
     * same instance.
     */
    override fun reduce(action: Action<*>, state: SessionState): SessionState = when (val a = action.body) {
        // A connect waits for the server's session:success or its error, under this action's id.
        is SocketConnect -> state.copy(
            token = a.token,
            sessionStatus = StateTransition.Pending(state.sessionStatus.value, SessionStatus.Inactive(), action.meta.requestId ?: "")
        )
        is SessionSuccessEvent -> state.copy(
            sessionStatus = state.sessionStatus.toResolved(
                SessionStatus.Active(a.body.id, SessionUser(a.body.user_id, a.body.name), apiKey = a.body.api_key)
            )
        )
        is SessionInvalidTokenEvent -> state.copy(sessionStatus = state.sessionStatus.toFailed(SessionInvalidTokenError()))
        is SessionExpiredTokenEvent -> state.copy(sessionStatus = state.sessionStatus.toFailed(SessionExpiredTokenError()))
        is SessionMaxOpenEvent -> state.copy(sessionStatus = state.sessionStatus.toFailed(SessionMaxOpenSessions()))
        is SessionInvalidEvent -> state.copy(sessionStatus = state.sessionStatus.toFailed(SessionInvalidError()))
        is AuthorizationErrorEvent -> state.copy(sessionStatus = state.sessionStatus.toFailed(AuthorizationError()))
        is SessionTimerEvent ->
            if (state.sessionStatus.requestId == a.originalAction.meta.requestId) {
                // Only a timer for the current request fails the session. For example, a timer
                // from an earlier connect with id r1 is ignored once a reconnect is pending under
                // r2.
                state.copy(sessionStatus = state.sessionStatus.toFailed(SessionTimeoutError()))
            } else state
        is SocketStatus -> state.copy(connectionStatus = SocketConnectionStatusWrapper(a.status, a.timestamp))
        is SessionLogoutSuccessEvent -> SessionState(StateTransition.Resolved(SessionStatus.Inactive()))
        else -> state
    }
}
