/*
 * Serializable response holding only the id from joining a conversation.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class ConversationJoin(val id: String): ApiResponse
