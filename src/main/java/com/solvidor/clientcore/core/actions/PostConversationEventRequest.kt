/*
 * Builds a POST to the events endpoint of conversation cid. encode wraps the fields in
 * PostedEvent, writing the event type as its jsonType string, and decode reads the reply as
 * PostConversationEvent.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

internal data class PostConversationEventRequest(
    val cid: String,
    val from: String,
    val type: CSConversationEventType,
    val body: PostConversationEventRequestBody
) : ApiRequest {

    /**
     * Shape sent as JSON, where type holds the jsonType string rather than the
     * CSConversationEventType value itself.
     */
    @Serializable
    data class PostedEvent(
        val cid: String,
        val from: String,
        val type: String,
        val body: PostConversationEventRequestBody
    )

    override val path: CSEndPoints = CSEndPoints.ConversationEvents(cid)
    override val verb = HTTPClient.HTTPMethod.POST
    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString(decoder.serializersModule.serializer<PostConversationEvent>(), data)
    /**
     * Sanitized exactly when the body says so, and bodies report true unless they override
     * isSanitized.
     */
    override fun isSanitized() = body.isSanitized()
    override fun encode(encoder: Json, originatingSessionId: String) = encoder.encodeToString(
        encoder.serializersModule.serializer<PostedEvent>(),
        PostedEvent(cid, from, type.jsonType, body)
    )
}
