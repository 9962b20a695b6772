package com.solvidor.clientcore.core.api.models

/**
 * A text message sent by a member of a conversation.
 */
data class MessageTextEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val id: Int,
    override val from: From,
    val body: Body,
    override val memberStatuses: Map<String, EventState>? = null
): MessageEvent {
    /**
     * Body of a text message.
     *
     * @property text message text
     */
    data class Body(
        val text: String,
        override val deleted: String? = null
    ): MessageEvent.Body
}
