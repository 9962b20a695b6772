/*
 * Builds a POST request to the conversations endpoint that creates a conversation. The optional
 * fields are packed into a snake_case Body for encoding, and the JSON reply is decoded as
 * ConversationCreate. isSanitized screens the text fields against fixed character patterns.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

data class CreateConversationRequest(
    val name: String? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val properties: Properties? = null
): ApiRequest {

    override val path: CSEndPoints = CSEndPoints.Conversations()
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<ConversationCreate>(data)

    /**
     * Arguments are positional and follow Body's declared order, where properties comes before the
     * image URL; originatingSessionId is not sent.
     */
    override fun encode(encoder: Json, originatingSessionId: String) = encoder.encodeToString<Body>(
        Body(name, displayName, properties, imageUrl)
    )

    // Rejects text fields containing characters that could inject markup or scripts
    override fun isSanitized(): Boolean
        {
            val nameUnsafe = name?.let { Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(it) } ?: false
            val displayNameUnsafe = displayName?.let { Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(it) } ?: false
            // This pattern leaves out & and /, so ordinary URLs with query strings pass. Any
            // case-sensitive "javascript:" substring fails.
            val imageUrlUnsafe = imageUrl?.let { Regex("\"|'|<|>|\\\\|javascript:").containsMatchIn(it) } ?: false
            // Null fields count as safe. For example, displayName "A/B" returns false, while
            // all-null fields return true.
            return !nameUnsafe && !displayNameUnsafe && !imageUrlUnsafe
        }

    /**
     * Property names are snake_case so that they match the JSON keys directly.
     */
    @Serializable
    class Body(
        val name: String?,
        val display_name: String?,
        val properties: Properties?,
        val image_url: String?
    )
}
