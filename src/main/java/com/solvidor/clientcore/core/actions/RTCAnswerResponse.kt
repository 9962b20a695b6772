/*
 * Holds the id that comes back in reply to an RTCAnswerRequest.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class RTCAnswerResponse(
    val id: String
): ApiResponse
