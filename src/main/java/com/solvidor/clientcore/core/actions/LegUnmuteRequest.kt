/*
 * Builds the POST call that unmutes one leg's audio in a conversation: encode wraps the leg id in
 * an "audio:mute:off" event sent from and to the same member and tagged with the caller's session,
 * and decode reads the reply as LegUnmute.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal data class LegUnmuteRequest(
    val conversationId: String,
    val legId: String,
    val memberId: String
) : ApiRequest {
    /**
     * Computed once, when the request is constructed, from conversationId.
     */
    override val path: CSEndPoints = CSEndPoints.ConversationEvents(conversationId)

    override val verb = HTTPClient.HTTPMethod.POST

    override fun encode(encoder: Json, originatingSessionId: String): String = encoder.encodeToString(Body(
        type = "audio:mute:off",
        from = memberId,
        to = memberId,
        originating_session = originatingSessionId,
        body = LegUnmuteBody(legId)
    ))

    @Serializable
    data class LegUnmuteBody(val rtc_id: String)
    @Serializable
    data class Body(
        val type: String,
        val from: String,
        val to: String,
        val originating_session: String,
        val body: LegUnmuteBody
    )

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<LegUnmute>(data)
}
