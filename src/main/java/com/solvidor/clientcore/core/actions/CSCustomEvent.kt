/*
 * Holds a decoded custom conversation event whose payload stays raw JSON, and turns it into a
 * CustomConversationEvent.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.CustomConversationEvent
import com.solvidor.clientcore.core.api.models.From
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The body has no default, so kotlinx decoding fails when the input lacks it.
 */
@Serializable
internal data class CSCustomEvent(
    override val id: Int,
    override val type: String,
    override val timestamp: String,
    override val from: String? = null,
    override var conversation_id: String? = null,
    override val _embedded: Embedded? = null,
    val body: JsonObject
) : CSConversationEvent {
    /**
     * Uses the conversationId argument rather than the conversation_id field, passes body as its
     * JSON text, and builds the sender from _embedded.
     */
    override fun toConversationEvent(conversationId: String) =
        CustomConversationEvent(
            id,
            timestamp,
            conversationId,
            From(_embedded),
            body.toString(),
            type
        )
}
