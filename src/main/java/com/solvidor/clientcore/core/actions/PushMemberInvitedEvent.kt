/*
 * Socket event for a member invitation, pairing a MemberInvited body with the conversation_id it
 * targets.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (body, id, conversation_id, type) are required, so decoding fails when
 * any is missing.
 */
@Serializable
data class PushMemberInvitedEvent (
    override val body: MemberInvited,
    override val id: Int,
    override val cid: String? = null,
    override val from: String? = null,
    val conversation_id: String,
    override val type: String
) : SocketEvent
