/*
 * Describes a GET request for a filtered, ordered, paged list of users, decoded into GetUsers.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.PresentingOrder
import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

internal data class GetUsersRequest(
    val name: String? = null,
    val order: PresentingOrder? = null,
    val pageSize: Int? = null,
    val cursor: String? = null
) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.Users()
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.GET
    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<GetUsers>(data)

    /**
     * Each filter becomes one query entry, and an unset filter maps to a null value; order is sent
     * by its name property, and pageSize 20 becomes page_size "20".
     */
    override fun queryParams(): Map<String, String?> = mapOf(
        "name" to name,
        "order" to order?.name,
        "page_size" to pageSize?.toString(),
        "cursor" to cursor
    )
}
