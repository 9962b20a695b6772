/*
 * Builds an HTTP DELETE for the device with the given id.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

data class DeleteDeviceRequest(val deviceId: String) : ApiRequest {

    override val path: CSEndPoints = CSEndPoints.Devices(deviceId)

    override val verb = HTTPClient.HTTPMethod.DELETE

    /**
     * The response text is not parsed, so any reply yields an empty DeletedDevice.
     */
    override fun decode(data: String, decoder: Json): ApiResponse = DeletedDevice()
}
