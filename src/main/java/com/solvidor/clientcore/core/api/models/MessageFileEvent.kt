/*
 * A message event whose body holds a file URL; memberStatuses defaults to null when no per-key
 * states are given.
 */
package com.solvidor.clientcore.core.api.models

public data class MessageFileEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val id: Int,
    override val from: From,
    val body: Body,
    override val memberStatuses: Map<String, EventState>? = null
) : MessageEvent {

    /**
     * deleted is optional and stays null unless set.
     */
    public data class Body(
        val fileUrl: String,
        override val deleted: String? = null
    ) : MessageEvent.Body
}
