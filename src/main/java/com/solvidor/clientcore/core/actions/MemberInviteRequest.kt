/*
 * Describes an ApiRequest addressed to the ConversationMembers endpoint for conversation cid, sent
 * with the DELETE method.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

data class MemberInviteRequest(val cid: String, val mid: String): ApiRequest {

    /**
     * Built once per instance from cid, so copy() with a new cid gets a matching path.
     */
    override val path: CSEndPoints = CSEndPoints.ConversationMembers(cid)
    override val verb = HTTPClient.HTTPMethod.DELETE
    override fun encode(encoder: Json, originatingSessionId: String): String = TODO("Not yet implemented")
    override fun decode(data: String, decoder: Json): ApiResponse = TODO("Not yet implemented")
}
