/*
 * Builds a POST request to the RtcNew endpoint for cid that carries an SDP offer. The body wraps
 * the caller's session id, mid and the offer, and any reply is read as RTCNew.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class RTCNewRequest(
    val cid: String,
    val mid: String,
    val sdp: String
) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.RtcNew(cid)
    override val verb = HTTPClient.HTTPMethod.POST

    @Serializable
    internal class Body(val originating_session: String, val from: String, val body: RtcNewBody)

    @Serializable
    data class RtcNewBody(val offer: RtcNewOffer)

    @Serializable
    data class RtcNewOffer(val sdp: String)

    /**
     * Produces JSON shaped {originating_session, from, body: {offer: {sdp}}}, using the property
     * names as keys, with mid sent as from.
     */
    override fun encode(encoder: Json, originatingSessionId: String) =
        encoder.encodeToString(Body(originatingSessionId, mid, RtcNewBody(RtcNewOffer(sdp))))

    /**
     * Always decodes as RTCNew, and throws if data does not match that shape.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<RTCNew>(data)
}
