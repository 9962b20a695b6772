/*
 * Empty serializable response that DeleteDeviceRequest returns from decoding any reply.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
class DeletedDevice : ApiResponse
