package com.solvidor.clientcore.core.api.models

/**
 * Indicates that a message was not sent to one or more members of a conversation.
 */
data class MessageRejectedEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: EventStateBody
) : PersistentConversationEvent
