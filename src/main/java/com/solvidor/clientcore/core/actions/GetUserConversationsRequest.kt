/*
 * Describes the GET request for a user's conversations. The path is built from uid, decode parses
 * the response body as GetUserConversations, and queryParams supplies optional paging, ordering
 * and custom-data options.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.OrderBy
import com.solvidor.clientcore.core.api.models.PresentingOrder
import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal data class GetUserConversationsRequest(
    val uid: String,
    val order: PresentingOrder? = null,
    val pageSize: Int? = null,
    val cursor: String? = null,
    val includeCustomData: Boolean? = null,
    val orderBy: OrderBy? = null
) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.UserConversations(uid)
    override val verb = HTTPClient.HTTPMethod.GET

    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<GetUserConversations>(data)

    /**
     * Each unset option maps to a null value. includeCustomData set to false also becomes null, so
     * only true is sent, as "true". order is sent as the enum name, while orderBy uses its
     * toString.
     */
    override fun queryParams() = mapOf(
        "order" to order?.name,
        "page_size" to pageSize?.toString(),
        "cursor" to cursor,
        "include_custom_data" to includeCustomData?.takeIf { it }?.toString(),
        "order_by" to orderBy?.toString()
    )
}
