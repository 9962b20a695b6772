/*
 * Wraps a MemberInvited body in socket envelope fields and converts it into a
 * MemberInvitedConversationEvent, which keeps only the user, member id and channel from the body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MemberEvent
import com.solvidor.clientcore.core.api.models.MemberInvitedConversationEvent
import kotlinx.serialization.Serializable

@Serializable
internal data class MemberInvitedEvent(
    override val body: MemberInvited,
    override val id: Int,
    override val cid: String,
    val timestamp: String,
    override val from: String? = null,
    val _embedded: Embedded? = null,
    val application_id: String? = null,
    override val type: String
) : SocketConversationEvent {
    /**
     * The conversation info, media, inviter and sdp are dropped here, and the sender is built from
     * _embedded rather than the from string.
     */
    override fun toConversationEvent(): ConversationEvent =
        MemberInvitedConversationEvent(
            id,
            timestamp,
            cid,
            From(_embedded),
            MemberEvent.Body(
                user = body.user.toUser(),
                memberId = body.member_id,
                channel = body.channel.toChannel()
            )
        )
}
