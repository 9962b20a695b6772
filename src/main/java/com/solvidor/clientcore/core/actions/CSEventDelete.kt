/*
 * Deserializes a server event reporting that another event was deleted, and converts it into the
 * public EventDeleteConversationEvent model, keeping only the deleted event's id from its body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.EventDeleteConversationEvent
import com.solvidor.clientcore.core.api.models.EventStateBody
import com.solvidor.clientcore.core.api.models.From
import kotlinx.serialization.Serializable

@Serializable
internal data class CSEventDelete(
    override val id: Int,
    override val type: String,
    override val timestamp: String,
    override val from: String? = null,
    override var conversation_id: String? = null,
    override val _embedded: Embedded? = null,
    val body: CSEventStateBody
) : CSConversationEvent {

    /**
     * The conversationId argument is used rather than the nullable conversation_id field, and the
     * sender is built from _embedded.
     */
    override fun toConversationEvent(conversationId: String) = EventDeleteConversationEvent(
        id,
        timestamp,
        conversationId,
        From(_embedded),
        EventStateBody(
            body.eventId
        )
    )
}
