/*
 * Reads the JSON type field first to choose the subtype serializer that decodes the rest of the
 * object. Only custom, member invited, member joined, member left, message and event delete types
 * are decodable. Other listed types, such as ephemeral or message:seen, throw.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CSConversationEventsSerializer : JsonContentPolymorphicSerializer<CSConversationEvent>(CSConversationEvent::class) {
	override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CSConversationEvent> {
		// A missing type field falls through to the exception, and a non-object element throws
		// inside jsonObject.
		val type = element.jsonObject["type"]?.jsonPrimitive?.content ?: ""
		// The prefix check comes first, so custom:ping goes to CSCustomEvent.
		return when {
			// Custom event types only share the "custom:" prefix
			type.startsWith(CSConversationEventType.CUSTOM.jsonType) -> CSCustomEvent.serializer()
			type == CSConversationEventType.MEMBER_INVITED.jsonType -> CSMemberInvitedEvent.serializer()
			type == CSConversationEventType.MEMBER_JOINED.jsonType -> CSMemberJoinedEvent.serializer()
			type == CSConversationEventType.MEMBER_LEFT.jsonType -> CSMemberLeftEvent.serializer()
			type == CSConversationEventType.MESSAGE.jsonType -> CSMessageEvent.serializer()
			type == CSConversationEventType.EVENT_DELETE.jsonType -> CSEventDelete.serializer()
			else -> throw SerializationException("Unsupported conversation event type: '$type'")
		}
	}
}
