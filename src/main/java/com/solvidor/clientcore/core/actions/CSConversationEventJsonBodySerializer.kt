/*
 * Encodes CSConversationEventJsonBody as its inner JsonObject, with no jsonObject field around it,
 * so the JSON reads back into an identical wrapper.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

object CSConversationEventJsonBodySerializer : KSerializer<CSConversationEventJsonBody> {
	/**
	 * Reusing JsonObject's descriptor makes formats treat this type exactly like a plain JSON
	 * object.
	 */
	override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

	override fun serialize(encoder: Encoder, value: CSConversationEventJsonBody) {
		encoder.encodeSerializableValue(JsonObject.serializer(), value.jsonObject)
	}

	override fun deserialize(decoder: Decoder): CSConversationEventJsonBody {
		// If the input is not a JSON object, the decoder throws here.
		val jsonObject = decoder.decodeSerializableValue(JsonObject.serializer())
		return CSConversationEventJsonBody(jsonObject)
	}

}
