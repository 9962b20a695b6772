/*
 * A conversation event with no id, carrying only a text body and its sender.
 */
package com.solvidor.clientcore.core.api.models

data class EphemeralConversationEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: String
) : ConversationEvent
