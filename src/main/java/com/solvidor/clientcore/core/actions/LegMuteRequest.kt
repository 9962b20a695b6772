/*
 * Builds the POST that sends an "audio:mute:on" event for one leg to the conversation's events
 * endpoint, and parses the reply as LegMute. The caller supplies the session id at encode time, so
 * one request object can be sent under different sessions.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

data class LegMuteRequest(
    val conversationId: String,
    val legId: String,
    val memberId: String
) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.ConversationEvents(conversationId)
    override val verb = HTTPClient.HTTPMethod.POST

    override fun encode(encoder: Json, originatingSessionId: String): String {
        // Both from and to carry memberId, and the leg id travels nested as rtc_id rather than at
        // the top level.
        return encoder.encodeToString(Body(
            type = "audio:mute:on",
            from = memberId,
            to = memberId,
            originating_session = originatingSessionId,
            body = LegMuteBody(
                rtc_id = legId
            )
        ))
    }

    override fun decode(data: String, decoder: Json): ApiResponse {
        return decoder.decodeFromString<LegMute>(data)
    }

    @Serializable
    data class Body(
        val type: String,
        val from: String,
        val to: String,
        val originating_session: String,
        val body: LegMuteBody
    )

    @Serializable
    data class LegMuteBody(
        val rtc_id: String
    )
}
