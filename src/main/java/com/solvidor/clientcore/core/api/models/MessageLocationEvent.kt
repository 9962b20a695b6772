/*
 * Models a message event whose body carries a shared location; per-member statuses are optional
 * and default to null.
 */
package com.solvidor.clientcore.core.api.models

/**
 * Message event carrying a shared location.
 */
data class MessageLocationEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val id: Int,
    override val from: From,
    val body: Body,
    override val memberStatuses: Map<String, EventState>? = null,
): MessageEvent {
    /**
     * Pairs the location with the nullable deleted field that MessageEvent.Body requires, which
     * defaults to null.
     */
    data class Body(
        val location: Location,
        override val deleted: String? = null
    ): MessageEvent.Body

    data class Location @JvmOverloads constructor(
        val longitude: String,
        val latitude: String,
        val name: String? = null,
        val address: String? = null
    )
}
