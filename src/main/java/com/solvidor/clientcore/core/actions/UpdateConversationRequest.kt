package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.utils.Option
import com.solvidor.clientcore.utils.none
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * ApiRequest object for updateConversation action
 *
 * @property cid: conversation id
 * @property name: action body content
 * @property displayName: action body content
 * @property imageUrl: action body content
 * @property properties: action body content
 */
data class UpdateConversationRequest(
    val cid: String,
    val name: Option<String>,
    val displayName: Option<String?>,
    val imageUrl: Option<String?>,
    val properties: Option<Properties?>,
): ApiRequest {
    /**
     * The conversation id appears only in this path: encode never writes cid into the body, and
     * isSanitized checks only name, displayName and imageUrl, never cid. The response to this
     * request is decoded as a GetConversation.
     */
    override val path = CSEndPoints.Conversation(cid)

    /**
     * PATCH is a partial update. encode builds a Body where every field still set to none() is
     * left out of the JSON, so only the options the caller supplied are sent. If every option is
     * none(), the body carries no fields.
     */
    override val verb = HTTPClient.HTTPMethod.PATCH

    // Fields left as none() are never written to the request body
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    data class Properties(
        @EncodeDefault(EncodeDefault.Mode.NEVER) val custom_sort_key: Option<String?> = none(),
        @EncodeDefault(EncodeDefault.Mode.NEVER) val custom_data: Option<JsonObject?> = none(),
        @EncodeDefault(EncodeDefault.Mode.NEVER) val ttl: Option<Int> = none()
    )

    // Fields left as none() are never written to the request body
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    data class Body(
        @EncodeDefault(EncodeDefault.Mode.NEVER) val name: Option<String> = none(),
        @EncodeDefault(EncodeDefault.Mode.NEVER) val display_name: Option<String?> = none(),
        @EncodeDefault(EncodeDefault.Mode.NEVER) val image_url: Option<String?> = none(),
        @EncodeDefault(EncodeDefault.Mode.NEVER) val properties: Option<Properties?> = none()
    )

    /**
     * Implementation to decode response
     *
     * @param data: response data
     * @param decoder: decoder
     *
     * @return [GetConversation] data
     */
    override fun decode(
        data: String,
        decoder: Json
    ): ApiResponse = decoder.decodeFromString<GetConversation>(data)

    /**
     * Implementation to encode request
     *
     * @param encoder: encoder
     * @param originatingSessionId: session id
     *
     * @return body content
     */
    override fun encode(
        encoder: Json,
        originatingSessionId: String
    ): String = encoder.encodeToString(
        Body(
            name = name,
            display_name = displayName,
            image_url = imageUrl,
            properties = properties
        )
    )

    /**
     * Implementation to check isSanitized
     *
     * @return true if content is not malicious
     */
    override fun isSanitized(): Boolean =
        !((name.orNull()?.let { Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(it) } ?: false)
                || (displayName.orNull()?.let { Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(it) } ?: false)
                || (imageUrl.orNull()?.let { Regex("\"|'|<|>|\\\\|javascript:").containsMatchIn(it) } ?: false))
}
