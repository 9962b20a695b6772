package com.solvidor.clientcore.core.api.models

/**
 * Indicates that a message was read by one or more members of a conversation.
 */
data class MessageSeenEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: EventStateBody
) : PersistentConversationEvent
