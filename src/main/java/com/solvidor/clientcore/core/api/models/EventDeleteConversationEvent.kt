/*
 * A stored conversation event, with id and sender, whose body is an EventStateBody.
 */
package com.solvidor.clientcore.core.api.models

data class EventDeleteConversationEvent(
    override val id: Int,
    override val timestamp: String,
    override val conversationId: String,
    override val from: From,
    val body: EventStateBody
) : PersistentConversationEvent
