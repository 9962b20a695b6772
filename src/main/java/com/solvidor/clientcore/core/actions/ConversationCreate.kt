/*
 * Serializable response for a created conversation; display_name becomes null when the JSON leaves
 * it out.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCreate(
    val id: String,
    val name: String,
    val state: String,
    val display_name: String? = null
): ApiResponse
