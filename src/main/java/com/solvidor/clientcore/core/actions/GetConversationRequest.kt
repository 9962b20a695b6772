/*
 * Describes a GET for a single conversation by id, and decodes the reply body into a
 * GetConversation using the Json instance the caller passes in.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class GetConversationRequest(
    val cid: String
): ApiRequest {
    /**
     * The path is built once, when the object is created, from cid.
     */
    override val path: CSEndPoints = CSEndPoints.Conversation(cid)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.GET

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<GetConversation>(data)
}
