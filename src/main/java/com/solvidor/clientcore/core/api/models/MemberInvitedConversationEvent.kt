/*
 * Member event for invitations. Its fields are the same as in the joined and left events, so
 * consumers tell them apart only by type.
 */
package com.solvidor.clientcore.core.api.models

data class MemberInvitedConversationEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    override val body: MemberEvent.Body,
) : MemberEvent
