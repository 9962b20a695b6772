/*
 * A serializable socket conversation event that carries a raw JSON body and can be converted to an
 * EphemeralConversationEvent.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.EphemeralConversationEvent
import com.solvidor.clientcore.core.api.models.From
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class EphemeralEvent(
    override val body: JsonObject,
    override val id: Int? = null,
    override val cid: String,
    override val from: String? = null,
    val timestamp: String,
    val _embedded: Embedded? = null,
    override val type: String
): SocketConversationEvent {

    /**
     * Passes timestamp, cid, a From built from _embedded (which may be null) and the body
     * re-encoded as JSON text; id, from and type are dropped.
     */
    override fun toConversationEvent(): ConversationEvent =
        EphemeralConversationEvent(
            timestamp,
            cid,
            From(_embedded),
            body.toString()
        )
}
