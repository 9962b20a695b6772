/*
 * Serializable CSEvent payload carrying a member_id with its GetUser and Channel, read from keys
 * that match these property names.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.Channel
import kotlinx.serialization.Serializable

@Serializable
internal data class MemberJoined(
    val member_id: String,
    val user: GetUser,
    val channel: Channel,
) : CSEvent
