package com.solvidor.voice.api

import android.content.Context
import com.solvidor.android_core.VGClientConfig
import com.solvidor.android_core.VGPushStaticAPI
import com.solvidor.clientcore.core.conversation.VoiceChannelType

/**
 * The voice client the app talks to.
 */
class VoiceClient(private val context: Context) {
    companion object : VGPushStaticAPI

    private val notReady get() = Exception("voice SDK core not built")

    fun setConfig(config: VGClientConfig) {}
    fun setCallInviteListener(listener: (String, String, VoiceChannelType) -> Unit): () -> Unit = {}
    fun createSession(token: String, callback: (Exception?, String?) -> Unit) = callback(notReady, null)
    fun deleteSession(callback: (Exception?) -> Unit) = callback(notReady)
    fun registerDevicePushToken(pushToken: String, callback: (Exception?, String?) -> Unit) = callback(notReady, null)
    fun unregisterDevicePushToken(deviceId: String, callback: (Exception?) -> Unit) = callback(notReady)
    fun processPushCallInvite(data: String): String? = null
    fun answer(callId: String, callback: (Exception?) -> Unit) = callback(notReady)
    fun reject(callId: String, callback: (Exception?) -> Unit) = callback(notReady)
    fun hangup(callId: String, callback: (Exception?) -> Unit) = callback(notReady)
    fun mute(callId: String, callback: (Exception?) -> Unit) = callback(notReady)
    fun unmute(callId: String, callback: (Exception?) -> Unit) = callback(notReady)
    suspend fun mute(callId: String) = Unit
    suspend fun unmute(callId: String) = Unit
}
