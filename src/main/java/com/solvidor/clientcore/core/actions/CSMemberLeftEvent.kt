/*
 * Models a member-left conversation event decoded from JSON and converts it into the persistent
 * MemberLeftConversationEvent.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MemberLeftConversationEvent
import com.solvidor.clientcore.core.api.models.PersistentConversationEvent

import kotlinx.serialization.Serializable

@Serializable
internal data class CSMemberLeftEvent(
    override val id: Int,
    override val type: String,
    override val timestamp: String,
    override val from: String? = null,
    override var conversation_id: String? = null,
    override val _embedded: Embedded? = null,
    val body: CSMemberEventBody
) : CSConversationEvent {

    /**
     * The result's conversation id comes from the argument, not the stored conversation_id. The
     * sender is built from _embedded, and neither the from string nor type is carried over.
     */
    override fun toConversationEvent(conversationId: String): PersistentConversationEvent = MemberLeftConversationEvent(
        id = id,
        timestamp = timestamp,
        conversationId = conversationId,
        from = From(_embedded),
        body = body.toMemberEventBody()
    )
}
