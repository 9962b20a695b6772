/*
 * Serializable API response whose only content is a required integer id.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class LegUnmute
(
    val id: Int
) : ApiResponse
