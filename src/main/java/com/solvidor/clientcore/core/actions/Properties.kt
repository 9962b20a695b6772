/*
 * Serializable optional conversation settings, keyed by their JSON field names, that convert to
 * Conversation.Properties.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.Conversation
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable data class Properties(
    val custom_sort_key: String? = null,
    val custom_data: JsonObject? = null, val ttl: Int? = null,
) {
    /**
     * custom_data is passed on as its JSON text, or stays null when absent.
     */
    fun toConversationProperties() = Conversation.Properties(
        ttl = ttl, customSortKey = custom_sort_key,
        customData = custom_data?.toString()
    )
}
