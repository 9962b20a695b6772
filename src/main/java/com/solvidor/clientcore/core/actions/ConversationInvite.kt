/*
 * Serializable response holding only the id of a conversation invite.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class ConversationInvite(val id: String): ApiResponse
