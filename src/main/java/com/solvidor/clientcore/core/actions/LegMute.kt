/*
 * Response type decoded from a JSON object that holds a single integer id.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class LegMute(
    val id: Int
) : ApiResponse
