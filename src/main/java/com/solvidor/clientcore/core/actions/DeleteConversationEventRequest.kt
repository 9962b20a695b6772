/*
 * Builds an HTTP DELETE for one conversation event, addressed by cid and the event id as text, and
 * sends mid as the from query parameter.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

data class DeleteConversationEventRequest(
        val eventId: Int,
        val cid: String,
        val mid: String
) : ApiRequest {

    override val path: CSEndPoints = CSEndPoints.ConversationEvent(cid, eventId.toString())

    override val verb = HTTPClient.HTTPMethod.DELETE

    override fun queryParams(): Map<String, String> = mapOf("from" to mid)

    /**
     * The response body is never read.
     */
    override fun decode(data: String, decoder: Json): ApiResponse = DeleteConversationEvent()
}
