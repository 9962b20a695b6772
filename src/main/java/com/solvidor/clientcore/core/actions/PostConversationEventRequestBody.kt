/*
 * Shared type for conversation event bodies, serialized through EmptySerializer.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable(EmptySerializer::class)
sealed interface PostConversationEventRequestBody {
    fun isSanitized() = true
}
