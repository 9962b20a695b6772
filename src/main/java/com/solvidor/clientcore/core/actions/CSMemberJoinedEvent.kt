/*
 * Deserializes a member-joined event and converts it to a MemberJoinedConversationEvent, carrying
 * over its id, its timestamp, a From built from _embedded and the converted body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MemberJoinedConversationEvent
import com.solvidor.clientcore.core.api.models.PersistentConversationEvent
import kotlinx.serialization.Serializable

@Serializable
data class CSMemberJoinedEvent(
    override val id: Int,
    override val type: String,
    override val timestamp: String,
    override val from: String? = null,
    override var conversation_id: String? = null,
    override val _embedded: Embedded? = null,
    val body: CSMemberEventBody
) : CSConversationEvent {
    override fun toConversationEvent(conversationId: String): PersistentConversationEvent {
        // The conversationId argument, not the conversation_id property, fixes the result's
        // conversation; type and from are dropped during the conversion.
        return MemberJoinedConversationEvent(id, timestamp, conversationId, From(_embedded), body.toMemberEventBody())
    }
}
