package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.Serializable

/**
 * Represents timestamp information for a conversation.
 *
 * @property created The timestamp indicating when the conversation was created.
 * @property updated The timestamp indicating the last update to the conversation.
 * @property destroyed The timestamp indicating when the conversation was destroyed.
 */
@Serializable
data class ConversationTimestamp(
    val created: String? = null,
    val updated: String? = null,
    val destroyed: String? = null
)
