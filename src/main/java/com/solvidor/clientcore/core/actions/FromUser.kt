/*
 * Serializable user payload whose snake_case fields toUser copies onto the User model, passing
 * custom_data on as its JSON text.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.User
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only id and name are required; the other fields default to null when absent from the input.
 */
@Serializable
class FromUser(
    val id: String,
    val name: String,
    val display_name: String? = null,
    val image_url: String? = null,
    val custom_data: JsonObject? = null
) {

    // Empty custom data is passed on as null.
    internal fun toUser(): User = User(
        id = id,
        name = name,
        displayName = display_name,
        imageUrl = image_url,
        customData = custom_data
            ?.takeIf { it.isNotEmpty() }
            ?.toString()
    )
}
