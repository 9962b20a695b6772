/*
 * Picks which CSMessageEvent.Body subtype to decode by reading the message_type field of the JSON
 * object first, so one Body type covers nine payload shapes.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.actions.CSMessageType.*
import com.solvidor.clientcore.core.api.errors.UnexpectedNullValue
import com.solvidor.clientcore.core.api.errors.toSolvidorError

import kotlinx.serialization.DeserializationStrategy

import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object CSMessageEventBodySerializer :
    JsonContentPolymorphicSerializer<CSMessageEvent.Body>(CSMessageEvent.Body::class) {

        /**
         * The field is uppercased and given to valueOf, which matches constant names, not serial
         * names: "image" becomes IMAGE and selects ImageBody. A missing field throws
         * UnexpectedNullValue, and an unknown value makes valueOf throw.
         */
        override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CSMessageEvent.Body> = when (
            CSMessageType.valueOf(
                element.jsonObject["message_type"]?.jsonPrimitive?.content
                    ?.uppercase() ?: throw UnexpectedNullValue().toSolvidorError()
            )
        ) {
            // This when is an expression over every constant, so a new CSMessageType won't compile
            // until it gets a branch here.
            TEXT -> CSMessageEvent.TextBody.serializer()
            IMAGE -> CSMessageEvent.ImageBody.serializer()
            VIDEO -> CSMessageEvent.VideoBody.serializer()
            AUDIO -> CSMessageEvent.AudioBody.serializer()
            FILE -> CSMessageEvent.FileBody.serializer()
            VCARD -> CSMessageEvent.VCardBody.serializer()
            CUSTOM -> CSMessageEvent.CustomBody.serializer()
            TEMPLATE -> CSMessageEvent.TemplateBody.serializer()
            LOCATION -> CSMessageEvent.LocationBody.serializer()
        }
    }
