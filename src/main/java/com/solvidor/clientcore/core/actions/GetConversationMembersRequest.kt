/*
 * Describes a GET for a conversation's member list, with optional ordering, page size and cursor,
 * and reads each reply as one page of GetConversationMembers.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.PresentingOrder
import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class GetConversationMembersRequest(
    val cid: String,
    val order: PresentingOrder? = null,
    val pageSize: Int? = null,
    val cursor: String? = null
): ApiRequest {
    override val path: CSEndPoints = CSEndPoints.ConversationMembers(cid)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.GET

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<GetConversationMembers>(data)
    /**
     * Unset options stay in the map as null values, so with only pageSize = 20 set, the map is
     * order null, page_size "20" and cursor null; order is sent by its enum constant name.
     */
    override fun queryParams(): Map<String, String?> = mapOf("order" to order?.name, "page_size" to pageSize?.toString(), "cursor" to cursor)
}
