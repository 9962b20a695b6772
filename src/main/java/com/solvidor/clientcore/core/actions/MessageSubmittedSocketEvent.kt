/*
 * Socket payload for a submitted message, mapped onto MessageSubmittedEvent: cid becomes
 * conversationId, the sender comes from _embedded, and only the body's eventId is kept.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.EventStateBody
import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MessageSubmittedEvent

import kotlinx.serialization.Serializable

@Serializable
data class MessageSubmittedSocketEvent(
    override val body: CSEventStateBody,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    val timestamp: String,
    val _embedded: Embedded? = null,
    override val type: String
) : SocketConversationEvent {

    /**
     * The from string and type are dropped; From is built from _embedded, which defaults to null.
     */
    override fun toConversationEvent(): ConversationEvent =
        MessageSubmittedEvent(
            id = id,
            timestamp = timestamp,
            conversationId = cid,
            from = From(_embedded),
            body = EventStateBody(body.eventId)
        )
}
