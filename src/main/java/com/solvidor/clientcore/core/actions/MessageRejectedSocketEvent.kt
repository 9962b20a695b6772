/*
 * Decodes a socket event reporting a rejected message and maps it to MessageRejectedEvent,
 * renaming cid to conversationId and keeping only eventId from the socket body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.EventStateBody
import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MessageRejectedEvent
import kotlinx.serialization.Serializable

@Serializable
internal data class MessageRejectedSocketEvent(
    override val body: CSEventStateBody,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    val timestamp: String,
    val _embedded: Embedded? = null,
    override val type: String
) : SocketConversationEvent {
    /**
     * Sender data is built from _embedded, which may be null, rather than from the from string.
     */
    override fun toConversationEvent(): ConversationEvent = MessageRejectedEvent(
        id = id, timestamp = timestamp, conversationId = cid, from = From(_embedded),
        body = EventStateBody(body.eventId)
    )
}
