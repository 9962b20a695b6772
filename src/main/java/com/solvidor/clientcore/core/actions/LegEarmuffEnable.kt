/*
 * Serializable response with one numeric id, used as an ApiResponse.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class LegEarmuffEnable(
    val id: Int
) : ApiResponse
