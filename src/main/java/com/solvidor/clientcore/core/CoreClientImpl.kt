package com.solvidor.clientcore.core

import com.solvidor.clientcore.core.api.ChatAPI
import com.solvidor.clientcore.core.api.ConversationAPI
import com.solvidor.clientcore.core.api.EventAPI
import com.solvidor.clientcore.core.api.PushAPI
import com.solvidor.clientcore.core.api.SessionAPI
import com.solvidor.clientcore.core.api.SessionListener
import com.solvidor.clientcore.core.api.VoiceAPI
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Actionable
import com.solvidor.clientcore.redux.Store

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

    override fun setSessionListener(listener: SessionListener?) {
        sessionListener = listener
    }

    override fun dispatch(action: Action<*>) = store.dispatch(action)

    override fun dispatch(actionable: Actionable) = store.dispatch(Action(actionable))
}
