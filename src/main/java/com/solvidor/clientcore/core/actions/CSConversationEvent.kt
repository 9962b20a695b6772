/*
 * Declares the common shape of conversation events. The attached serializer decodes them by
 * choosing a concrete subtype from the JSON type field.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.PersistentConversationEvent
import kotlinx.serialization.Serializable

@Serializable(with = CSConversationEventsSerializer::class)
sealed interface CSConversationEvent {

	/**
	 * This is the only var here, so implementations must let it be reassigned after construction.
	 */
	var conversation_id: String?

	val _embedded: Embedded?

	val id: Int

	val type: String

	val timestamp: String

	val from: String?

	fun toConversationEvent(conversationId: String): PersistentConversationEvent
}
