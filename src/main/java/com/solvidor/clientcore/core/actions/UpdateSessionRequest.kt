/*
 * Describes a PUT to one session's endpoint and turns the response text into an UpdateSession
 * through the supplied Json instance.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

data class UpdateSessionRequest(
    val sessionId: String,
    val token: String
) : ApiRequest {
    /**
     * The endpoint is built from sessionId once, when the request is constructed.
     */
    override val path: CSEndPoints = CSEndPoints.Sessions(sessionId)

    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.PUT

    override fun encode(
        encoder: Json,
        originatingSessionId: String
    ): String {
        return encoder.encodeToString("")
    }

    override fun decode(
        data: String,
        decoder: Json
    ): ApiResponse {
        // Decoding throws if the body has no session_id field.
        return decoder.decodeFromString<UpdateSession>(data)
    }
}
