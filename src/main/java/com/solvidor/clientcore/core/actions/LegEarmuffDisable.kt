/*
 * Response model carrying only an integer id, read through kotlinx serialization.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class LegEarmuffDisable(val id: Int): ApiResponse
