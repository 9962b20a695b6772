/*
 * Deserializes a member-joined socket message and turns it into a MemberJoinedConversationEvent,
 * the form the rest of the conversation event model works with.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MemberEvent
import com.solvidor.clientcore.core.api.models.MemberJoinedConversationEvent
import kotlinx.serialization.Serializable

/**
 * Property names such as _embedded and application_id are matched to JSON keys as written, so
 * renaming them changes the expected wire format.
 */
@Serializable
internal data class MemberJoinedEvent(
    override val body: MemberJoined,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    val _embedded: Embedded? = null,
    val timestamp: String,
    val application_id: String? = null,
    override val type: String
) : SocketConversationEvent {
    /**
     * cid becomes conversationId, the optional _embedded block feeds From, and the nested user and
     * channel are converted through their own toUser and toChannel; the raw from string and
     * application_id are not carried into the event.
     */
    override fun toConversationEvent(): ConversationEvent = MemberJoinedConversationEvent(
        id = id,
        timestamp = timestamp,
        conversationId = cid,
        from = From(_embedded),
        body = MemberEvent.Body(
            user = body.user.toUser(),
            memberId = body.member_id,
            channel = body.channel.toChannel()
        )
    )
}
