/*
 * Fetches the signed-in session user from the store, reporting a missing active session through
 * the caller's callback instead of throwing; the one-argument overload adapts to the two-argument
 * form.
 */
package com.solvidor.clientcore.utils

import com.solvidor.clientcore.core.actions.SessionNoActiveSessionError
import com.solvidor.clientcore.core.actions.SessionStatus
import com.solvidor.clientcore.core.api.errors.invokeCallbackWithError
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.SessionState
import com.solvidor.clientcore.core.reducers.SessionUser
import com.solvidor.clientcore.redux.Store

internal fun <T: Any?>  Store.getSessionUserOrError(callback: (Exception, T?) -> Unit): SessionUser? {
    // The cast assumes the SessionReducer slice always holds a SessionState.
    val state = getState(SessionReducer::class) as SessionState
    val session = state.sessionStatus.value

    when (session) {
        is SessionStatus.Active -> {
            return session.user
        }

        else -> {
            invokeCallbackWithError(
                SessionNoActiveSessionError(),
                callback
            )
            // Callers must stop on null, since the error has already been reported through the
            // callback.
            return null
        }
    }
}

internal fun Store.getSessionUserOrError(callback:  (Exception) -> Unit): SessionUser? {
    return getSessionUserOrError<Any?> { err, _ -> callback(err) }
}
