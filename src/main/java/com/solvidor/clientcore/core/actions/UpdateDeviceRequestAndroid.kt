package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Represents a request to update a device.
 * @param deviceId The unique identifier of the device.
 * @param pushToken The push token of the device.
 */
data class UpdateDeviceRequestAndroid(
    val deviceId: String,
    val pushToken: String,
): ApiRequest {

    override val path: CSEndPoints = CSEndPoints.Devices(deviceId)

    override val verb = HTTPClient.HTTPMethod.PUT

    /**
     * Declared in the body, so it stays out of the data class's equals, hashCode and toString; it
     * fills device_type.
     */
    val type = "android"

    override fun decode(data: String, decoder: Json): ApiResponse {
        // The response must carry device_type, otherwise decoding throws.
        return decoder.decodeFromString<UpdateDevice>(data)
    }

    override fun encode(encoder: Json, originatingSessionId: String): String {
        // The push TTL is always sent as 0
        val push = PushBody(type, 0, PushToken(PushTokenBody(this.pushToken)))
        // Example body:
        // {"device_type":"android","device_push_ttl":0,"tokens":{"push":{"token":"abc"}}}
        return encoder.encodeToString<PushBody>(push)
    }

    @Serializable
    class PushBody(
        val device_type: String,
        val device_push_ttl: Int,
        val tokens: PushToken
    )

    @Serializable
    data class PushToken(
        val push: PushTokenBody
    )

    @Serializable
    data class PushTokenBody(
        val token: String
    )
}
