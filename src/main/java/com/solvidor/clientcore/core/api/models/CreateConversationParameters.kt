package com.solvidor.clientcore.core.api.models

import com.solvidor.clientcore.core.actions.Properties
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

data class CreateConversationParameters @JvmOverloads constructor(
    val name: String? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val ttl: Int? = null,
    val customSortKey: String? = null,
    val customData: String? = null
) {
    // Only built when a ttl, custom data or custom sort key is set; custom data is parsed as a JSON object.
    internal val properties: Properties?
        get() = if (ttl == null && customData == null && customSortKey == null) null
        else Properties(
            customSortKey,
            customData?.let { Json.parseToJsonElement(it).jsonObject },
            ttl
        )
}
