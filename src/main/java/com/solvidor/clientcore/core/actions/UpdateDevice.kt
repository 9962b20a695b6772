package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Represents the response body received after updating a device.
 */
@Serializable
internal data class UpdateDevice (
    val device_type: String
): ApiResponse
