/*
 * Builds the whole client in its constructor: a logger, one single-threaded executor, the core
 * with a WebRTC media client, and the config, session, push, voice and conversation APIs, all
 * sharing that core and executor. App calls are forwarded to these APIs, with each completion
 * callback wrapped by onMain. Invite listeners go to the callback object, which init hands to the
 * core. Property initialisers run in declaration order, so core has to stay above every property
 * that receives it.
 */
package com.solvidor.voice.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.solvidor.android_core.AndroidCallbackHandler
import com.solvidor.android_core.VGClientConfig
import com.solvidor.android_core.VGClientInitConfig
import com.solvidor.android_core.VGConfigAPI
import com.solvidor.android_core.VGConfigImpl
import com.solvidor.android_core.VGConversationAPI
import com.solvidor.android_core.VGConversationAPIImpl
import com.solvidor.android_core.VGPushAPI
import com.solvidor.android_core.VGPushAPIImpl
import com.solvidor.android_core.VGPushStaticAPI
import com.solvidor.android_core.VGSessionAPI
import com.solvidor.android_core.VGSessionImpl
import com.solvidor.android_core.VGSessionListenerAPI
import com.solvidor.android_core.VGSessionListenerAPIImpl
import com.solvidor.android_core.initialiseCore
import com.solvidor.clientcore.core.api.VoiceInviteCancelReason
import com.solvidor.clientcore.core.conversation.VoiceChannelType
import com.solvidor.clientcore.core.logging.InternalLogger
import com.solvidor.clientcore.core.logging.LoggerAdapter
import com.solvidor.voice.internal.WebRTCClient
import java.util.concurrent.Executors

/**
 * The voice client the app talks to. All SDK work runs on one single-threaded executor, in the
 * order it was asked for; the callbacks of the calls below come back on the main thread.
 */
class VoiceClient @JvmOverloads constructor(
    context: Context,
    initConfig: VGClientInitConfig = VGClientInitConfig()
) {
    companion object : VGPushStaticAPI {
        private const val SDK_NAME = "VoiceClient"
    }

    /**
     * This executor goes to the media client, the core and every API below, so all their queued
     * tasks run one at a time, in the order they were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Holds the custom loggers plus the internal one, unless disableInternalLogger is set;
     * takeUnless then yields null and listOfNotNull drops it.
     */
    private val logger = LoggerAdapter(
        initConfig.customLoggers + listOfNotNull(InternalLogger(initConfig.loggingLevel).takeUnless { initConfig.disableInternalLogger })
    )
    /**
     * The media client gets the same executor, so the answers it reports are delivered on the
     * thread that runs the SDK's other queued work.
     */
    private val core = initialiseCore(logger, WebRTCClient(context, executor, logger), executor, SDK_NAME)
    private val callbacks = VGVoiceCallbackAPIImpl(AndroidCallbackHandler())
    private val sessionListener = VGSessionListenerAPIImpl(AndroidCallbackHandler(), executor)
    private val config: VGConfigAPI = VGConfigImpl(core, executor, SDK_NAME, initConfig)
    private val session: VGSessionAPI = VGSessionImpl(core, executor)
    private val push: VGPushAPI = VGPushAPIImpl(core, executor, context)
    private val voice: VGVoiceAPI = VGVoiceAPIImpl(core, callbacks, executor)
    val conversations: VGConversationAPI = VGConversationAPIImpl(core, executor)
    val sessionListeners: VGSessionListenerAPI = sessionListener
    private val main = Handler(Looper.getMainLooper())

    /**
     * Registering the listeners is queued rather than done here. It therefore runs on the executor
     * thread before any task that a later app call submits.
     */
    init {
        executor.submit {
            core.setVoiceListener(callbacks)
            core.setSessionListener(sessionListener)
        }
    }

    /**
     * Both onMain forms post the callback, with its error and value unchanged, to the main looper.
     * The callback then runs on the main thread whichever thread reports the result.
     */
    private fun onMain(callback: (Exception?) -> Unit): (Exception?) -> Unit = { e -> main.post { callback(e) } }
    private fun <T> onMain(callback: (Exception?, T?) -> Unit): (Exception?, T?) -> Unit =
        { e, v -> main.post { callback(e, v) } }

    /**
     * setConfig takes no callback, so nothing is posted to the main thread.
     */
    fun setConfig(config: VGClientConfig) = this.config.setConfig(config)

    fun setCallInviteListener(fn: (callId: String, from: String, channelType: VoiceChannelType) -> Unit) =
        callbacks.setCallInviteListener(fn)
    fun setCallInviteCancelListener(fn: (callId: String, reason: VoiceInviteCancelReason) -> Unit) =
        callbacks.setCallInviteCancelListener(fn)

    fun createSession(token: String, callback: (Exception?, String?) -> Unit) = session.createSession(token, onMain(callback))
    fun createSession(token: String, sessionId: String?, callback: (Exception?, String?) -> Unit) =
        session.createSession(token, sessionId, onMain(callback))
    fun refreshSession(token: String, callback: (Exception?) -> Unit) = session.refreshSession(token, onMain(callback))
    fun deleteSession(callback: (Exception?) -> Unit) = session.deleteSession(onMain(callback))

    fun registerDevicePushToken(pushToken: String, callback: (Exception?, String?) -> Unit) =
        push.registerDevicePushToken(pushToken, onMain(callback))
    fun unregisterDevicePushToken(deviceId: String, callback: (Exception?) -> Unit) =
        push.unregisterDevicePushToken(deviceId, onMain(callback))

    /**
     * Called straight through on the caller's thread; VoiceClient adds neither an executor hop nor
     * main-thread wrapping here.
     */
    fun processPushCallInvite(data: String): String? = voice.processPushCallInvite(data)
    fun answer(callId: String, callback: (Exception?) -> Unit) = voice.answer(callId, onMain(callback))
    fun reject(callId: String, callback: (Exception?) -> Unit) = voice.reject(callId, onMain(callback))
    fun hangup(callId: String, callback: (Exception?) -> Unit) = voice.hangup(callId, onMain(callback))
    fun mute(callId: String, callback: (Exception?) -> Unit) = voice.mute(callId, onMain(callback))
    fun unmute(callId: String, callback: (Exception?) -> Unit) = voice.unmute(callId, onMain(callback))
    /**
     * The suspend forms return to the calling coroutine directly; unlike the callback forms,
     * nothing is posted to the main thread.
     */
    suspend fun mute(callId: String) = voice.mute(callId)
    suspend fun unmute(callId: String) = voice.unmute(callId)
}
