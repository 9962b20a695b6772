/*
 * A message event whose body holds an image URL, with the same optional memberStatuses map as
 * other message events.
 */
package com.solvidor.clientcore.core.api.models

public data class MessageImageEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val id: Int,
    override val from: From,
    val body: Body,
    override val memberStatuses: Map<String, EventState>? = null
) : MessageEvent {
    /**
     * deleted defaults to null.
     */
    public data class Body(
        val imageUrl: String,
        override val deleted: String? = null
    ) : MessageEvent.Body
}
