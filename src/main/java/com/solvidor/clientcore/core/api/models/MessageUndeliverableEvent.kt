package com.solvidor.clientcore.core.api.models

/**
 * Event signalling that a message could not be delivered.
 */
data class MessageUndeliverableEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: EventStateBody
): PersistentConversationEvent
