/*
 * Member event for leaves. Its fields and body are the same as in the invited and joined events;
 * only the class marks the departure.
 */
package com.solvidor.clientcore.core.api.models

data class MemberLeftConversationEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    override val body: MemberEvent.Body,
) : MemberEvent
