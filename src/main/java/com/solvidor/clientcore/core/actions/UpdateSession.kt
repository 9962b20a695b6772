/*
 * Serializable response holding the session_id returned by a session update.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSession(
    val session_id: String
) : ApiResponse
