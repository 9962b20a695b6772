/*
 * Deserializes a member-invited event and converts it to a MemberInvitedConversationEvent,
 * carrying over its id, its timestamp, a From built from _embedded and the converted body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MemberInvitedConversationEvent
import com.solvidor.clientcore.core.api.models.PersistentConversationEvent
import kotlinx.serialization.Serializable

@Serializable
data class CSMemberInvitedEvent(
    override val id: Int,
    override val type: String,
    override val timestamp: String,
    override val from: String? = null,
    override var conversation_id: String? = null,
    override val _embedded: Embedded? = null,
    val body: CSMemberEventBody
) : CSConversationEvent {
    override fun toConversationEvent(conversationId: String): PersistentConversationEvent {
        // The caller's conversationId, not the conversation_id property, sets the result's
        // conversation; the type and from fields are not passed on to the result.
        return MemberInvitedConversationEvent(id, timestamp, conversationId, From(_embedded), body.toMemberEventBody())
    }
}
