/*
 * Builds one client out of separate API parts through Kotlin interface delegation, so each
 * interface call goes straight to the part that implements it. Actions, bare or wrapped, all go to
 * the one shared store. The client also watches the session reducer's state and turns changes of
 * the socket status into calls on the session listener. The listener can be set, replaced or
 * cleared at any time, because it is read afresh on every state change.
 */
package com.solvidor.clientcore.core

import com.solvidor.clientcore.core.actions.SessionStatus
import com.solvidor.clientcore.core.actions.SocketConnectionStatus
import com.solvidor.clientcore.core.api.ChatAPI
import com.solvidor.clientcore.core.api.ConversationAPI
import com.solvidor.clientcore.core.api.EventAPI
import com.solvidor.clientcore.core.api.PushAPI
import com.solvidor.clientcore.core.api.SessionAPI
import com.solvidor.clientcore.core.api.SessionErrorReason
import com.solvidor.clientcore.core.api.SessionListener
import com.solvidor.clientcore.core.api.VoiceAPI
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Actionable
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.SessionState
import com.solvidor.clientcore.redux.Store
import com.solvidor.clientcore.redux.StoredSubscription

interface CoreClientWithMedia : CoreClient, VoiceAPI {
    fun setSessionListener(listener: SessionListener?)
}

/**
 * The core client: each API part answers its own calls, and actions go to the one store.
 */
class CoreClientImpl(
    private val store: Store,
    eventAPI: EventAPI,
    sessionAPI: SessionAPI,
    voiceAPI: VoiceAPI,
    pushAPI: PushAPI,
    conversationAPI: ConversationAPI,
    chatAPI: ChatAPI,
) : CoreClientWithMedia, SessionAPI by sessionAPI, EventAPI by eventAPI, PushAPI by pushAPI,
    ConversationAPI by conversationAPI, ChatAPI by chatAPI, VoiceAPI by voiceAPI {
    private var sessionListener: SessionListener? = null

    init {
        // The socket's state changes reach the session listener: reconnecting, reconnected, and
        // closed under an active session.
        var last: SocketConnectionStatus? = null
        store.subscribe(SessionReducer::class) {
            StoredSubscription {
                val state = store.getState(SessionReducer::class) as SessionState
                val now = state.connectionStatus.state
                val listener = sessionListener
                // Only a change of socket status counts, so store updates that leave it the same
                // fire nothing. With no listener set, the change is still recorded in last below,
                // so setting a listener later does not replay it.
                if (now != last && listener != null) when (now) {
                    SocketConnectionStatus.Reconnecting -> listener.onReconnecting()
                    // A reconnection is reported only when the status comes straight from
                    // Reconnecting. Reaching Connected from null or any other state stays silent.
                    SocketConnectionStatus.Connected -> if (last == SocketConnectionStatus.Reconnecting) listener.onReconnection()
                    // Losing the socket is reported as TransportClosed only while the session is
                    // Active. A disconnect before login or after logout says nothing.
                    SocketConnectionStatus.Disconnected -> if (state.sessionStatus.value is SessionStatus.Active) {
                        listener.onSessionError(SessionErrorReason.TransportClosed)
                    }
                }
                last = now
            }
        }
    }

    override fun setSessionListener(listener: SessionListener?) {
        sessionListener = listener
    }

    override fun dispatch(action: Action<*>) = store.dispatch(action)

    /**
     * A bare Actionable is wrapped in a new Action, so the store only ever receives Actions.
     */
    override fun dispatch(actionable: Actionable) = store.dispatch(Action(actionable))
}
