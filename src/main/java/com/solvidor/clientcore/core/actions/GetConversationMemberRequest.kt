/*
 * Describes a GET for one member of a conversation, addressed by the conversation id and member
 * id, and reads the reply as a GetMember.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class GetConversationMemberRequest(
    val cid: String,
    val mid: String
): ApiRequest {
    /**
     * Declared in the body rather than the constructor, path and verb are left out of the data
     * class equals and hashCode; path is computed once at construction from cid and mid.
     */
    override val path: CSEndPoints = CSEndPoints.ConversationMember(cid, mid)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.GET

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<GetMember>(data)
}
