/*
 * Serializable member-event payload of user, member id and channel; member_id keeps its snake-case
 * property name as its JSON key.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.MemberEvent
import com.solvidor.clientcore.core.conversation.Channel
import kotlinx.serialization.Serializable

@Serializable
data class CSMemberEventBody(
    val user: GetUser,
    val member_id: String,
    val channel: Channel
) {
    /**
     * Arguments are passed by position, so their order must match the MemberEvent.Body
     * constructor.
     */
    internal fun toMemberEventBody(): MemberEvent.Body =
        MemberEvent.Body(
            user.toUser(),
            member_id,
            channel.toChannel()
        )
}
