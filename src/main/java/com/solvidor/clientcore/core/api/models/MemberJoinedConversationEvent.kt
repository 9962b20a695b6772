/*
 * Member event for joins. Its fields match the invited and left events, so a `when` over the
 * sealed interface separates them by class alone.
 */
package com.solvidor.clientcore.core.api.models

data class MemberJoinedConversationEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    override val body: MemberEvent.Body
): MemberEvent
