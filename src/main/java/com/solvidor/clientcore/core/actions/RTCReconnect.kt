/*
 * Serializable response holding one id, decoded from JSON.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class RTCReconnect(val id: String) : ApiResponse
