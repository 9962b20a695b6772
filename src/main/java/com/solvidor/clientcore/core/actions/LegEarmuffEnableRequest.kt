/*
 * Builds the request that turns on earmuff for a call leg by posting an "audio:earmuff:on" event
 * to the conversation's events endpoint. encode wraps the leg id and the originating session into
 * the event JSON, and decode parses the reply text as LegEarmuffEnable using the supplied Json
 * instance.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

data class LegEarmuffEnableRequest(

    val conversationId: String,
    val legId: String,
    val memberId: String

) : ApiRequest {

    override val path: CSEndPoints = CSEndPoints.ConversationEvents(conversationId)

    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse {
        return decoder.decodeFromString(
            decoder.serializersModule.serializer<LegEarmuffEnable>(),
            data
        )
    }

    // The member is both sender and recipient of the earmuff event.
    override fun encode(encoder: Json, originatingSessionId: String): String {
        return encoder.encodeToString(
            encoder.serializersModule.serializer<Body>(),
            Body(
                "audio:earmuff:on", memberId, memberId, originatingSessionId,
                LegEarmuffEnableBody(legId)
            )
        )
    }

    /**
     * Property names are serialized as written, so originating_session is also the JSON key in the
     * event.
     */
    @Serializable
    class Body(
        val type: String,
        val from: String,
        val to: String,
        val originating_session: String,
        val body: LegEarmuffEnableBody

    )

    /**
     * The leg id travels under the key rtc_id inside the event body.
     */
    @Serializable
    data class LegEarmuffEnableBody(val rtc_id: String)
}
