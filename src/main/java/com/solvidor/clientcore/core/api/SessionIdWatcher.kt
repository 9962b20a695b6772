/*
 * Keeps the last seen session id in a shared Ref, so a new id can be told apart from repeated
 * store notifications. While the socket is not Connected, the cached id is cleared. Once
 * Connected, a non-null id that differs from the cached one triggers the cleanup and a
 * GetConversationRequest for every invite whose member state is None. The id is then stored.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.GetConversationRequest
import com.solvidor.clientcore.core.actions.SessionStatus
import com.solvidor.clientcore.core.actions.SocketConnectionStatus
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.SessionState
import com.solvidor.clientcore.core.reducers.call.CoreMemberState
import com.solvidor.clientcore.core.reducers.call.InviteReducer
import com.solvidor.clientcore.core.reducers.call.InviteState
import com.solvidor.clientcore.core.reducers.cleanupReducers
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.ActionMeta
import kotlin.jvm.internal.Ref

/**
 * Cleans up the reducers and refetches the conversations of pending invites
 * when a connected session gets a new session id
 */
internal class SessionIdWatcher(
    private val impl: VoiceAPIImpl,
    private val cachedSessionId: Ref.ObjectRef<String?>
): () -> Unit {
    override fun invoke() {
        val store = impl.store
        val sessionState = store.getState(SessionReducer::class) as SessionState
        // The cast assumes sessionStatus.value is a SessionStatus. A null id refetches nothing,
        // but is still cached below.
        val sessionId = (sessionState.sessionStatus.value as SessionStatus).id

        if (sessionState.connectionStatus.state != SocketConnectionStatus.Connected) {
            // Because the cache is cleared on disconnect, reconnecting with the same id still
            // counts as new and repeats the cleanup and refetch.
            cachedSessionId.element = null
        } else if (sessionId != null && sessionId != cachedSessionId.element) {
            // Cleanup runs before the invites are read, so the refetch works from the invite state
            // left after cleanup.
            cleanupReducers(store)

            (store.getState(InviteReducer::class) as InviteState)
                .invites
                .filter { it.value.memberState.value == CoreMemberState.None }
                .forEach {
                    store.dispatch(Action(
                        payload = GetConversationRequest(it.value.conversationId),
                        meta = ActionMeta(null, it.value.rtcId)
                    ))
                }
        }
        // Stored on every connected run, so seeing the same id again does nothing.
        if (sessionState.connectionStatus.state == SocketConnectionStatus.Connected) {
            cachedSessionId.element = sessionId
        }
    }
}
