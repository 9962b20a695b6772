/*
 * Immutable persistent conversation event whose payload is an EventStateBody; being a data class,
 * it compares by value.
 */
package com.solvidor.clientcore.core.api.models

public data class MessageDeliveredEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: EventStateBody
) : PersistentConversationEvent
