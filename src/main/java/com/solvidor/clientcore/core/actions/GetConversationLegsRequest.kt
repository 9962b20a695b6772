package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.PresentingOrder
import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Request to get a paginated list of the legs of a conversation.
 *
 * @property cid Unique ID of the conversation whose legs will be retrieved.
 * @property order Optional order of presenting.
 * @property pageSize Optional number of leg records to show per page.
 * @property cursor Optional cursor of the page for pagination.
 */
data class GetConversationLegsRequest(
    val cid: String,
    val order: PresentingOrder? = null,
    val pageSize: Int? = null,
    val cursor: String? = null
) : ApiRequest {

    /**
     * Fixed from cid when the instance is built; copy() with a new cid builds a new path.
     */
    override val path: CSEndPoints = CSEndPoints.ConversationLegs(cid)
    override val verb = HTTPClient.HTTPMethod.GET
    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString(
        decoder.serializersModule.serializer<GetConversationLegs>(),
        data
    ) as ApiResponse

    /**
     * Every parameter is optional and is null when unset. order is sent as the enum constant's
     * name, and page_size as decimal text, so 20 becomes "20".
     */
    override fun queryParams() = mapOf(
        "order" to order?.name,
        "page_size" to pageSize?.toString(),
        "cursor" to cursor
    )
}
