/*
 * Serializable ApiResponse holding one string id, read from the "id" key.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class RTCNew(
    val id: String
) : ApiResponse
