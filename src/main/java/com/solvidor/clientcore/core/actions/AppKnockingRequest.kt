/*
 * Builds the POST body for a knocking request and reads its reply. encode writes the originating
 * session id, then a channel object whose to and from parts come from turning each ChannelEndpoint
 * subtype into a type plus address field, then the leg id and the context map as custom_data.
 * decode reads the reply as AppKnocking.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.AppChannelEndpoint
import com.solvidor.clientcore.core.conversation.AppChannelEndpointNoUser
import com.solvidor.clientcore.core.conversation.ChannelEndpoint
import com.solvidor.clientcore.core.conversation.PhoneChannelEndpoint
import com.solvidor.clientcore.core.conversation.SipChannelEndpoint
import com.solvidor.clientcore.core.conversation.WebSocketChannelEndpoint
import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.utils.toJsonElement
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonObject

data class AppKnockingRequest(
    val from: ChannelEndpoint,
    val to: ChannelEndpoint,
    val legId: String?,
    val context: Map<String, Any>?,
) : ApiRequest {
    /**
     * These are set in the class body, not the constructor, so data-class equality and copy ignore
     * path and verb.
     */
    override val path: CSEndPoints = CSEndPoints.Knockers()
    override val verb = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse = decoder.decodeFromString<AppKnocking>(data)

    override fun encode(encoder: Json, originatingSessionId: String): String {
        // Writes the endpoint's type and, where it has one, its address field into the given
        // builder; an unmatched subtype adds nothing, so that side encodes as {}.
        fun translateChannel(channel: ChannelEndpoint, jsonObject: JsonObjectBuilder) {
            when (channel) {
                is AppChannelEndpoint -> {
                    jsonObject.put("type", JsonPrimitive("app"))
                    jsonObject.put("user", JsonPrimitive(channel.user))
                }
                is AppChannelEndpointNoUser -> jsonObject.put("type", JsonPrimitive("app"))
                is PhoneChannelEndpoint -> {
                    jsonObject.put("type", JsonPrimitive("phone"))
                    jsonObject.put("number", JsonPrimitive(channel.number))
                }
                is WebSocketChannelEndpoint -> {
                    jsonObject.put("type", JsonPrimitive("websocket"))
                    jsonObject.put("uri", JsonPrimitive(channel.uri))
                }
                is SipChannelEndpoint -> {
                    jsonObject.put("type", JsonPrimitive("sip"))
                    jsonObject.put("uri", JsonPrimitive(channel.uri))
                }
                else -> { }
            }
        }

        return buildJsonObject {
            put("originating_session", JsonPrimitive(originatingSessionId))
            putJsonObject("channel") {
                // The outer channel type is always app, whatever types the to and from endpoints
                // have.
                put("type", JsonPrimitive("app"))
                putJsonObject("to") {
                    translateChannel(to, this)
                }
                putJsonObject("from") {
                    translateChannel(from, this)
                }
                // A null legId is written as JSON null rather than left out.
                put("id", JsonPrimitive(legId))
            }
            putJsonObject("properties") {
                // A null context still gives an empty custom_data object, for example
                // {"custom_data":{}}.
                put("custom_data", context?.toJsonElement() ?: JsonObject(emptyMap()))
            }
        }.toString()
    }
}
