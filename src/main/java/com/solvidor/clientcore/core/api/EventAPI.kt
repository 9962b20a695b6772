/*
 * Listener interfaces for server events. Every audio and conversation callback has an empty
 * default body, so an implementer overrides only the events it needs.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.api.models.ConversationEvent

interface EventAPI {
    fun onEvent(listener: EventListener)
}

interface SessionEventListener

interface AudioEventListener {
    fun onAudioSay() {}
    fun onAudioMuteUpdate(conversationId: String, rtcId: String, isMuted: Boolean) {}
    fun onAudioEarmuffUpdate(conversationId: String, rtcId: String, isEarmuffed: Boolean) {}
    fun onAudioDTMFUpdate(conversationId: String, legId: String?, digit: String) {}
}

interface ConversationEventListener {
    fun onConversationEvent(event: ConversationEvent) {}
}
