/*
 * Builds the POST request that sends an SDP answer to the RTCAnswer endpoint for cid and rtc_id.
 * The encode method wraps sdp and mid together with the caller's originating session id, and
 * decode parses the reply into an RTCAnswerResponse.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class RTCAnswerRequest(
    val cid: String,
    val mid: String,
    val rtc_id: String,
    val sdp: String
) : ApiRequest {
    @Serializable
    data class RtcAnswerBody(val answer: String)

    @Serializable
    class Body(
        val originating_session: String,
        val from: String,
        val body: RtcAnswerBody,
    )

    override val verb = HTTPClient.HTTPMethod.POST
    override val path: CSEndPoints = CSEndPoints.RTCAnswer(
        cid, rtc_id
    )

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<RTCAnswerResponse>(
        data
    )

    /**
     * The sdp goes nested under body.answer and mid is sent as from, while cid and rtc_id travel
     * only in the path.
     */
    override fun encode(encoder: Json, originatingSessionId: String): String {
        return encoder.encodeToString(
            Body(originatingSessionId, mid, RtcAnswerBody(sdp))
        )
    }
}
