/*
 * Socket event reporting that a conversation event was deleted, which toConversationEvent maps
 * from its short wire fields (cid, _embedded) onto the shared EventDeleteConversationEvent model.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.EventDeleteConversationEvent
import com.solvidor.clientcore.core.api.models.EventStateBody
import com.solvidor.clientcore.core.api.models.From
import kotlinx.serialization.Serializable

@Serializable
data class DeleteEvent(
        override val body: CSEventStateBody,
        override val id: Int,
        override val cid: String,
        override val from: String? = null,
        val timestamp: String,
        val _embedded: Embedded? = null,
        override val type: String
) : SocketConversationEvent {

    /**
     * Only the deleted event's id is carried over from the body, and the sender is built from
     * _embedded rather than from the from string.
     */
    override fun toConversationEvent(): ConversationEvent = EventDeleteConversationEvent(
        id = id,
        timestamp = timestamp,
        conversationId = cid,
        from = From(_embedded),
        body = EventStateBody(body.eventId),
    )
}
