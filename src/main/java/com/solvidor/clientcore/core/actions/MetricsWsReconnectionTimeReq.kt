/*
 * Builds a POST request that reports one websocket reconnection metric to the v2 metrics endpoint.
 * encode nests the constructor values three levels deep: Body wraps MetricsWsReconnectionTimeBody,
 * which holds a one-element metrics array of MetricsBody. decode ignores the server's reply and
 * always returns an empty MetricsWsReconnectionTime.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CapiEndpoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MetricsWsReconnectionTimeReq(
    val sessionId: String,
    val time: Long?,
    val retryNumber: Int?,
    val name: String
) : ApiRequest {

    override val path: CapiEndpoints = CapiEndpoints.Metrics("v2")

    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse =
        MetricsWsReconnectionTime()

    /**
     * originatingSessionId is unused; the body's session id comes from the constructor.
     * retryNumber is sent under the key attempt.
     */
    override fun encode(encoder: Json, originatingSessionId: String): String {
        val content = encoder.encodeToString(
            Body(
                MetricsWsReconnectionTimeBody(
                    sessionId = sessionId,
                    metrics = arrayOf(
                        MetricsBody(
                            name = name,
                            time = time,
                            attempt = retryNumber
                        )
                    )
                )
            )
        )
        return content
    }

    @Serializable
    class Body(
        val body: MetricsWsReconnectionTimeBody
    )

    @Serializable
    data class MetricsWsReconnectionTimeBody(
        val sessionId: String,
        val metrics: Array<MetricsBody>
    )

    /**
     * time and attempt may be null; whether nulls appear in the JSON depends on how the Json
     * encoder is configured.
     */
    @Serializable
    data class MetricsBody(
        val name: String,
        val time: Long?,
        val attempt: Int?
    )

}
