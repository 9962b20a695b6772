/*
 * Response model holding only an integer id, decoded from JSON.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class LegDTMF(val id: Int) : ApiResponse
