/*
 * Decodes a raw socket event string into a CustomEvent and converts it into a
 * CustomConversationEvent. The JsonObject body is turned back into text, and the embedded sender
 * data is wrapped in From.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.CustomConversationEvent
import com.solvidor.clientcore.core.api.models.From
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class CustomEvent(
    override val body: JsonObject,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    val timestamp: String,
    val _embedded: Embedded? = null,
    override val type: String
): SocketConversationEvent {

    companion object {
        /**
         * A missing required field, such as timestamp or type, makes decoding throw.
         */
        fun parse(event: UnknownSocketEvent, decoder: Json) =
            decoder.decodeFromString<CustomEvent>(event.event)
    }

    /**
     * from is not used here; the sender comes from _embedded, which may be null.
     */
    override fun toConversationEvent(): ConversationEvent = CustomConversationEvent(
        id = id,
        timestamp = timestamp,
        conversationId = cid,
        from = From(_embedded),
        body = body.toString(),
        eventType = type
    )
}
