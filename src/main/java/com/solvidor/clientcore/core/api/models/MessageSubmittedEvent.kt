package com.solvidor.clientcore.core.api.models

/**
 * Indicates that a message was submitted.
 */
data class MessageSubmittedEvent (
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: EventStateBody
): PersistentConversationEvent
