/*
 * Builds the JSON body and endpoint for updating an iOS device's push registration, then parses
 * the server's reply. encode picks one of six serializable body shapes based on which of the push
 * and VoIP tokens are set and whether sandbox is flagged. The JSON carries only the token groups
 * that exist and adds device_push_environment only for sandbox. The nested classes hold no logic;
 * their property names are the JSON keys. verb and path send the body as a PUT to the Devices
 * endpoint for deviceId, and decode reads the reply as UpdateDevice.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Which of pushToken and voipToken are null decides the JSON shape in encode, and isSandbox counts
 * only when exactly true, so a null isSandbox behaves like false.
 */
data class UpdateDeviceRequestIOS(
    val deviceId: String,
    val pushToken: String?,
    val bundleId: String?,
    val isSandbox: Boolean?,
    val voipToken: String?

) : ApiRequest {

    /**
     * Every branch fixes device_push_ttl to 0 and sends type as device_type; for example,
     * pushToken "a", voipToken null and isSandbox true yield a body with only tokens.push plus
     * device_push_environment "sandbox".
     */
    override fun encode(encoder: Json, originatingSessionId: String): String {
        // environment stays null unless sandbox, and each branch's let/elvis uses that null to
        // choose the class without the environment key instead of writing it out as null.
        val environment = if (isSandbox == true) "sandbox" else null

        if (pushToken != null && voipToken == null) {
            return environment?.let { env ->
                encoder.encodeToString(
                    PushBodyWithEnv(
                        device_type = type,
                        device_push_ttl = 0,
                        tokens = PushTokens(
                            push = PushTokenBody(
                                token = pushToken,
                                bundle_id = bundleId
                            )
                        ),
                        device_push_environment = env
                    )
                )
            } ?: encoder.encodeToString(
                PushBody(
                    device_type = type,
                    device_push_ttl = 0,
                    tokens = PushTokens(
                        push = PushTokenBody(
                            token = pushToken,
                            bundle_id = bundleId
                        )
                    )
                )
            )
        } else if (pushToken == null && voipToken != null) {
            // VoIP tokens are registered under the bundle id with a ".voip" suffix
            return environment?.let {
                // Only a non-null bundle id gets the suffix; a null bundleId stays null in the
                // voip group.
                encoder.encodeToString(
                    VoipBodyWithEnv(
                        device_type = type,
                        device_push_ttl = 0,
                        tokens = VoipTokens(
                            voip = VoipTokenBody(
                                token = voipToken,
                                bundle_id = bundleId?.let { it + ".voip" }
                            )
                        ),
                        device_push_environment = environment

                    )
                )
            } ?: encoder.encodeToString(
                VoipBody(
                    device_type = type,
                    device_push_ttl = 0,
                    tokens = VoipTokens(
                        voip = VoipTokenBody(
                            token = voipToken,
                            bundle_id = bundleId?.let { it + ".voip" }
                        )
                    )
                )
            )
        } else if (pushToken != null && voipToken != null) {
            // With both tokens set, Tokens carries both groups: push under the plain bundle id and
            // voip under the suffixed one, for example "app.id" and "app.id.voip".
            return environment?.let {
                encoder.encodeToString(
                    VoipAndPushBodyWithEnv(
                        device_type = type,
                        device_push_ttl = 0,
                        tokens = Tokens(
                            push = PushTokenBody(
                                token = pushToken,
                                bundle_id = bundleId
                            ),
                            voip = VoipTokenBody(
                                token = voipToken,
                                bundle_id = bundleId?.let { it + ".voip" }
                            )
                        ),
                        device_push_environment = environment
                    )
                )
            } ?: encoder.encodeToString(
                VoipAndPushBody(
                    device_type = type,
                    device_push_ttl = 0,
                    tokens = Tokens(
                        push = PushTokenBody(
                            token = pushToken,
                            bundle_id = bundleId
                        ),
                        voip = VoipTokenBody(
                            token = voipToken,
                            bundle_id = bundleId?.let { it + ".voip" }
                        )
                    )
                )
            )
        }  else {
            // Reached only when both tokens are null, so no body object is built.
            return ""
        }
    }


    /**
     * The body classes differ only in which token group they hold and whether they carry
     * device_push_environment; encode serializes them and this class never decodes them.
     */
    @Serializable
    class PushBody(
        val device_type: String,
        val device_push_ttl: Int,
        val tokens: PushTokens

    )

    @Serializable
    data class PushTokens(
        val push: PushTokenBody?
    )

    @Serializable
    data class PushTokenBody(
        val token: String,
        val bundle_id: String?
    )

    @Serializable
    class VoipBody(
        val device_type: String,
        val device_push_ttl: Int,
        val tokens: VoipTokens

    )

    @Serializable
    data class VoipTokens(
        val voip: VoipTokenBody?
    )

    @Serializable
    data class VoipTokenBody(
        val token: String,
        val bundle_id: String?
    )

    /**
     * Used only when both tokens are present; single-token bodies use PushTokens or VoipTokens
     * instead.
     */
    @Serializable
    data class Tokens(
        val push: PushTokenBody?,
        val voip: VoipTokenBody?
    )

    /**
     * Only this sandbox variant declares the environment as non-null, but encode passes "sandbox"
     * to every WithEnv class alike.
     */
    @Serializable
    class PushBodyWithEnv(
        val device_type: String,
        val device_push_ttl: Int,
        val tokens: PushTokens,
        val device_push_environment: String
    )


    @Serializable
    class VoipBodyWithEnv(
        val device_type: String,
        val device_push_ttl: Int,
        val tokens: VoipTokens,
        val device_push_environment: String?
    )

    @Serializable
    class VoipAndPushBody(
        val device_type: String,
        val device_push_ttl: Int,
        val tokens: Tokens

    )

    @Serializable
    class VoipAndPushBodyWithEnv(
        val device_type: String,
        val device_push_ttl: Int,
        val tokens: Tokens,
        val device_push_environment: String?
    )


    /**
     * The PUT goes to the path built from deviceId, so deviceId picks which device registration
     * these tokens are written to.
     */
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.PUT
    override val path: CSEndPoints = CSEndPoints.Devices(deviceId)
    val type = "ios"


    /**
     * The whole reply must deserialize as UpdateDevice, which is returned as the ApiResponse; a
     * reply that doesn't match makes decodeFromString throw.
     */
    override fun decode(data: String, decoder: Json): ApiResponse {
        val response = decoder.decodeFromString<UpdateDevice>(data)
        return response
    }


}
