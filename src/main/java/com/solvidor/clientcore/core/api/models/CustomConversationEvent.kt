/*
 * A stored conversation event carrying a custom body and an optional event type.
 */
package com.solvidor.clientcore.core.api.models

data class CustomConversationEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: String,
    val eventType: String?
) : PersistentConversationEvent
