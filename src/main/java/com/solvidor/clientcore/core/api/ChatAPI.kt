/*
 * Relays conversation events from the event API to a chat listener that the app can set, replace
 * or clear.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.redux.Store

interface ChatClientListener {
    fun onConversationEvent(event: ConversationEvent)
}

interface ChatAPI {
    fun setChatListener(listener: ChatClientListener?)
}

/** Hands the conversation events of the socket to the chat listener. */
class ChatAPIImpl(val store: Store, eventAPI: EventAPI) : ChatAPI {
    private var listener: ChatClientListener? = null

    /**
     * The relay is registered once, at construction. Events that arrive while no listener is set
     * are dropped.
     */
    init {
        eventAPI.onEvent(object : EventListener {
            override fun onConversationEvent(event: ConversationEvent) {
                listener?.onConversationEvent(event)
            }
        })
    }

    override fun setChatListener(listener: ChatClientListener?) {
        this.listener = listener
    }
}
