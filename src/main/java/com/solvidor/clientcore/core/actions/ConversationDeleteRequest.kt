/*
 * Describes a DELETE request to the endpoint of conversation cid that sends an empty body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

data class ConversationDeleteRequest(val cid: String): ApiRequest {
    override val path: CSEndPoints = CSEndPoints.Conversation(cid)
    override val verb = HTTPClient.HTTPMethod.DELETE
    /**
     * Ignores the response body and returns a ConversationDelete that repeats the requested cid.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        ConversationDelete(cid)
    override fun encode(encoder: Json, originatingSessionId: String): String {
        return ""
    }
}
