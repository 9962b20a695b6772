/*
 * Sends a POST to the conversation's events endpoint that turns earmuff off for one leg. encode
 * wraps the leg id in an event envelope, and decode reads the reply as LegEarmuffDisable.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class LegEarmuffDisableRequest(
    val conversationId: String,
    val legId: String,
    val memberId: String,
) : ApiRequest {

    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<LegEarmuffDisable>(data)

    /**
     * Both from and to are set to the member id, and the leg id goes in the nested body as rtc_id.
     */
    override fun encode(encoder: Json, originatingSessionId: String): String =
        encoder.encodeToString(
            Body(
                type = "audio:earmuff:off",
                from = memberId,
                to = memberId,
                originating_session = originatingSessionId,
                body = LegEarmuffDisableBody(legId)
            )
        )

    override val path: CSEndPoints = CSEndPoints.ConversationEvents(conversationId)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.POST

    /**
     * The snake_case property names are the JSON keys, so renaming them changes the wire format.
     */
    @Serializable
    class Body(
        val type: String,
        val from: String,
        val to: String,
        val originating_session: String,
        val body: LegEarmuffDisableBody
    )

    @Serializable
    data class LegEarmuffDisableBody(
        val rtc_id: String
    )
}
