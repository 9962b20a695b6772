/*
 * Describes a GET call for one conversation's events. The endpoint comes from cid, queryParams
 * turns the filters into named query values, and decode parses the reply body as
 * GetConversationEvents.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.PresentingOrder
import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Request used to get the events from a specified conversation.
 *
 * @property cid Unique ID of the conversation.
 */
data class GetConversationEventsRequest(
    val cid: String,
    val order: PresentingOrder? = null,
    val pageSize: Int? = null,
    val cursor: String? = null,
    val filterGroup: String,
    val filterGroupVersion: Int,
    val eventType: String? = null,
    val excludeDeletedEvents: Boolean = true,
    val startId: Int? = null,
) : ApiRequest {

    /**
     * Built from cid when the object is constructed, so a copy with a different cid gets its own
     * path.
     */
    override val path: CSEndPoints = CSEndPoints.ConversationEvents(cid)
    override val verb = HTTPClient.HTTPMethod.GET
    /**
     * The serializer is looked up through the given decoder's serializers module, so that Json
     * instance's settings govern parsing.
     */
    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString(
        decoder.serializersModule.serializer<GetConversationEvents>(),
        data
    ) as ApiResponse

    /**
     * Unset optional fields map to null. filterGroup, filterGroupVersion and excludeDeletedEvents
     * always carry a value, the last defaulting to "true".
     */
    override fun queryParams() = mapOf(
        "order" to order?.name,
        "page_size" to pageSize?.toString(),
        "cursor" to cursor,
        "filter_group_type" to filterGroup,
        "filter_group_version" to filterGroupVersion.toString(),
        "event_type" to eventType,
        "exclude_deleted_events" to excludeDeletedEvents.toString(),
        "start_id" to startId?.toString()
    )
}
