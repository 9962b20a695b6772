/*
 * A JSON content-based polymorphic serializer for PostConversationEventRequestBody that has no
 * working decode path.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

object EmptySerializer : JsonContentPolymorphicSerializer<PostConversationEventRequestBody>(
    PostConversationEventRequestBody::class
) {
    /**
     * Any JSON element, whatever its content, throws NotImplementedError, so every decode that
     * reaches this serializer fails.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PostConversationEventRequestBody> =
        throw NotImplementedError("This polymorphic interface is not serializable.")
}
