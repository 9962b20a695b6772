/*
 * Models a POST of call audio statistics: the request turns one RTCUpdateStatsReport into the JSON
 * body and maps any reply to an empty RTCStatsReportResponse, so callers send stats and get
 * nothing back.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.core.middlewares.http.RtcStatsEndpoints
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RTCStatsReportRequest(
    val statsReport: RTCUpdateStatsReport
) : ApiRequest {
    override val path: RtcStatsEndpoints = RtcStatsEndpoints.RTCStats
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.POST
    /**
     * The originating session id is ignored; the body depends only on statsReport.
     */
    override fun encode(encoder: Json, originatingSessionId: String): String =
        encoder.encodeToString(statsReport)

    /**
     * The reply body is never parsed, so every call yields a new empty response whatever data
     * holds.
     */
    override fun decode(data: String, decoder: Json): ApiResponse = RTCStatsReportResponse()

    /**
     * With default Json settings, each property name becomes a JSON key in the posted body.
     */
    @Serializable
    data class RTCUpdateStatsReport(
        val audioRecvPackets: Long,
        val audioRecvPacketsLost: Int,
        val audioRecvBytes: Long,
        val audioRecvJitter: Double,
        val audioSentPackets: Long,
        val audioSentBytes: Long,
        val audioSentPacketsLost: Int,
        val audioRtt: Double,
        val audioSentJitter: Double,
        val networkMos: Double,
        val legId: String,
        val apiKey: String,
        val applicationId: String,
        val conversationId: String,
        val conversationName: String,
    )
}
