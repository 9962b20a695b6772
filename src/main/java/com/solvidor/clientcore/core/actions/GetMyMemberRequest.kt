/*
 * Builds a GET request for the ConversationMemberMe endpoint of the conversation cid and decodes
 * the reply as a GetMember.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal data class GetMyMemberRequest(val cid: String) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.ConversationMemberMe(cid)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.GET
    /**
     * The body must carry id and state; any missing optional field becomes null through
     * GetMember's defaults.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<GetMember>(data)
}
