/*
 * Serializable socket payload for a message-delivered event, turned into the client's
 * MessageDeliveredEvent by copying id, timestamp and cid, wrapping _embedded as the sender and
 * keeping only the body's eventId.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.EventStateBody
import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MessageDeliveredEvent
import kotlinx.serialization.Serializable

@Serializable
internal data class MessageDeliveredSocketEvent(
    override val body: CSEventStateBody,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    val timestamp: String,

    val _embedded: Embedded? = null,

    override val type: String
): SocketConversationEvent {
    override fun toConversationEvent(): ConversationEvent {
        // The from string is not passed on; the sender comes only from _embedded, which may be
        // null.
        return MessageDeliveredEvent(
            id,
            timestamp,
            cid,
            From(_embedded),
            EventStateBody(body.eventId)
        )
    }
}
