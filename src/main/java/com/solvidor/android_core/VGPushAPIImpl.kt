/*
 * Registers and unregisters this device's push token with the core client. The device id is read
 * once from the Context at construction and sent with every registration, while unregistration
 * takes its id as an argument. The callback forms run on the executor and turn core errors into
 * VGError. The suspend forms wrap them and throw the error when no result arrives.
 */
package com.solvidor.android_core

import android.content.Context
import com.solvidor.clientcore.core.CoreClient
import com.solvidor.clientcore.core.api.errors.toSolvidorError
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@InternalSolvidorAPI
class VGPushAPIImpl(
    private val coreClient: CoreClient,
    private val executor: ExecutorService,
    deviceContext: Context
): VGPushAPI {

    /**
     * Computed once, so every registration from this instance reuses the same id.
     */
    private val deviceId: String = DeviceProperties.deviceId(deviceContext)

    override fun registerDevicePushToken(pushToken: String, callback: (Exception?, String?) -> Unit) {
        executor.submit {
            coreClient.registerDevicePushToken(
                deviceId,
                "android",
                pushToken,
                null,
                null,
                null
            ) { error, response ->
                callback(error?.let { VGError(it.toSolvidorError()) }, response)
            }
        }
    }

    override fun unregisterDevicePushToken(deviceId: String, callback: (Exception?) -> Unit) {
        executor.submit {
            coreClient.unregisterDevicePushToken(deviceId) { error ->
                callback(error?.let { VGError(it.toSolvidorError()) })
            }
        }
    }

    override suspend fun registerDevicePushToken(pushToken: String): String {
        return suspendCoroutine {
            // Throws an Error with an empty message when the core reports neither a response nor
            // an error.
            registerDevicePushToken(pushToken) { error, response ->
                response?.apply(it::resume) ?: it.resumeWithException(error ?: Error(""))
            }
        }
    }

    override suspend fun unregisterDevicePushToken(deviceId: String) {
        return suspendCoroutine {
            unregisterDevicePushToken(deviceId) { error ->
                error?.apply(it::resumeWithException) ?: it.resume(Unit)
            }
        }
    }
}
