/*
 * Sends a string of DTMF digits on one call leg as a conversation event, by POSTing to that
 * conversation's events endpoint. encode wraps the digits in an "audio:dtmf" event from the
 * member, with a channel built from the leg id and "app"; decode reads the reply as LegDTMF.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.DTMFChannel
import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class LegDTMFRequest(
    val conversationId: String,
    val legId: String,
    val memberId: String,
    val digits: String
): ApiRequest {

    @Serializable
    data class LegDTMFBody(
        val digit: String,
        val channel: DTMFChannel
    )

    @Serializable
    class Body(
        val type: String,
        val from: String,
        val originating_session: String,
        val body: LegDTMFBody
    )

    override val path: CSEndPoints = CSEndPoints.ConversationEvents(conversationId)

    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<LegDTMF>(data)

    /**
     * The whole digits string goes into a single digit field, not one event per digit;
     * originatingSessionId is supplied by the caller at encode time.
     */
    override fun encode(encoder: Json, originatingSessionId: String): String = encoder.encodeToString(Body(
        "audio:dtmf", memberId, originatingSessionId,
        LegDTMFBody(digits, DTMFChannel(legId, "app"))
    ))
}
