/*
 * Serializable payload of a member-left event: member id, user, channel and an optional reason.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.Channel
import kotlinx.serialization.Serializable

@Serializable
data class MemberLeftBody(
    val member_id: String,
    val user: GetUser,
    val channel: Channel,
    val reason: MemberLeftReason? = null,
) : CSEvent
