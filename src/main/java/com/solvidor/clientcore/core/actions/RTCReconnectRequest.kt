package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Posts a new SDP offer to reconnect the RTC leg [reconnectRtcId] of conversation [cid].
 * @property[mid] sent as the `from` field of the request body. */
data class RTCReconnectRequest(val cid: String, val mid: String, val sdp: String, val reconnectRtcId: String) : ApiRequest {
    /**
     * Computed once at construction from cid and reconnectRtcId.
     */
    override val path: CSEndPoints = CSEndPoints.RtcReconnect(cid, reconnectRtcId)
    override val verb = HTTPClient.HTTPMethod.POST

    /**
     * Produces {"originating_session": ..., "from": mid, "body": {"offer": {"sdp": sdp}}}.
     */
    override fun encode(encoder: Json, originatingSessionId: String) = encoder.encodeToString(
        Body(originatingSessionId, mid, RtcReconnectBody(RtcReconnectOffer(sdp)))
    )

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<RTCReconnect>(data)

    /**
     * Property names become the JSON keys, so originating_session keeps its snake_case spelling to
     * match the request body.
     */
    @Serializable
    class Body(val originating_session: String, val from: String, val body: RtcReconnectBody)

    @Serializable
    data class RtcReconnectBody(val offer: RtcReconnectOffer)

    @Serializable
    data class RtcReconnectOffer(val sdp: String)
}
