/*
 * Builds a GET request for a conversation's events between two ids and parses the JSON reply into
 * GetEvents, copying cid, start and end from the request rather than from the body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal data class GetEventsRequest(
    val cid: String,
    val start: Int,
    val end: Int
) : ApiRequest {
    override val path = CSEndPoints.ConversationEvents(cid)
    override val verb = HTTPClient.HTTPMethod.GET

    override fun queryParams() = mapOf(
        "start_id" to start.toString(),
        "end_id" to end.toString(),
        "page_size" to "25"
    )

    @Serializable
    class Body

    /**
     * If _embedded or its events array is absent the page is empty, and any event
     * SocketEventSerializer cannot decode is silently dropped instead of failing the whole
     * response.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        GetEvents(cid, (decoder.parseToJsonElement(data).jsonObject["_embedded"]?.jsonObject?.get("events")?.jsonArray ?: emptyList())
            .mapNotNull { runCatching { decoder.decodeFromJsonElement(SocketEventSerializer, it) }.getOrNull() }, start, end)

    override fun encode(encoder: Json, originatingSessionId: String): String = ""
}
