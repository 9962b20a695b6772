/*
 * Models a user as returned by the API and converts it into the User model. Every field is passed
 * through unchanged except custom_data, which is turned into text.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.User
import com.solvidor.clientcore.core.api.models.UserChannels
import com.solvidor.clientcore.core.api.models.UserTimestamp
import kotlinx.serialization.Serializable

/**
 * Property names match the JSON keys, so snake_case names like display_name must stay as they are.
 * Only id and name are required; the other fields default to null when the payload omits them.
 */
@Serializable
class GetUser(
    val id: String,
    val name: String,
    val display_name: String? = null,
    val channels: UserChannels? = null,
    val timestamp: UserTimestamp? = null,
    val image_url: String? = null,
    val properties: Properties? = null
) : ApiResponse {

    // Empty custom data is reported as absent
    internal fun toUser(): User = User(
        id,
        name,
        display_name,
        channels,
        timestamp,
        image_url,
        properties?.custom_data?.takeIf { ! it.isEmpty() }?.toString()
    )
}
