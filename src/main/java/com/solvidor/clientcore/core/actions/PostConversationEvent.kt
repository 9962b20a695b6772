/*
 * Serializable ApiResponse whose only field is a timestamp, kept as a plain string.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class PostConversationEvent(val timestamp: String) : ApiResponse
