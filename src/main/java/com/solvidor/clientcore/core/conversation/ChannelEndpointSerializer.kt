/*
 * Chooses a concrete ChannelEndpoint serializer by reading the JSON object's "type" field, and for
 * "app" also whether a "user" key exists. Unknown or missing types fall back to the base
 * ChannelEndpoint serializer.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ChannelEndpointSerializer : JsonContentPolymorphicSerializer<ChannelEndpoint>(ChannelEndpoint::class) {
    /**
     * A "user" key holding JSON null still yields JsonNull, not Kotlin null, so
     * {"type":"app","user":null} selects AppChannelEndpoint.
     */
    override fun selectDeserializer(element: JsonElement): KSerializer<out ChannelEndpoint> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "websocket" -> WebSocketChannelEndpoint.serializer()
            // "app" endpoints without a "user" field use the user-less variant
            "app" -> if (element.jsonObject["user"] != null) AppChannelEndpoint.serializer() else AppChannelEndpointNoUser.serializer()
            "sip" -> SipChannelEndpoint.serializer()
            "phone" -> PhoneChannelEndpoint.serializer()
            else -> ChannelEndpoint.serializer()
        }
}
