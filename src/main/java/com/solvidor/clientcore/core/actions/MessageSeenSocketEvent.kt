/*
 * Decodes a socket event reporting a seen message and maps it to MessageSeenEvent, passing id and
 * timestamp through and keeping only eventId from the socket body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.EventStateBody
import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MessageSeenEvent
import kotlinx.serialization.Serializable

/**
 * Only from and _embedded have defaults, so they may be absent from the JSON; timestamp and the
 * other fields must be present or decoding fails.
 */
@Serializable
internal data class MessageSeenSocketEvent(
    override val body: CSEventStateBody,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    val timestamp: String,
    val _embedded: Embedded? = null,
    override val type: String,
) : SocketConversationEvent {
    override fun toConversationEvent(): ConversationEvent = MessageSeenEvent(
        id = id, timestamp = timestamp, conversationId = cid, from = From(_embedded),
        body = EventStateBody(body.eventId)
    )
}
