/*
 * Connects a Flutter method channel to the Solvidor VoiceClient, so that Dart can create sessions,
 * hand in push invites, and answer, reject, mute or hang up calls. Attaching to the engine builds
 * the client and registers an invite listener. The listener records the call ID, tells Dart
 * through onIncomingCall and resumes any waiting answerCall. Attaching then handles a push saved
 * in SharedPreferences and registers a saved FCM token. Dart's calls go through onMethodCall,
 * which shares inviteId, activeCallId, pendingAnswerResult and answering with the listener.
 */
package voip.solvidor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.solvidor.android_core.PushType
import com.solvidor.android_core.VGClientConfig
import com.solvidor.clientcore.core.api.ClientConfigRegion
import com.solvidor.voice.api.VoiceClient

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.UUID

import org.json.JSONObject

/**
 * Solvidor Voice Android 版 Flutter Plugin
 * 
 * 直接使用 Solvidor Client SDK 来完成 VoIP 呼叫
 */
class SolvidorVoicePlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Static state that code outside the plugin instance can reach; activeInstance is set on
     * attach and cleared on detach.
     */
    companion object {
        /**
         * The Dart side must open a MethodChannel with this exact name, or no calls reach this
         * handler.
         */
        private const val CHANNEL_NAME = "com.example.solvidor_voice/methods"
        @Volatile
        var pendingPushUuid: String? = null
        /** 插件挂载到引擎时的实例，卸载时清空 */
        @Volatile
        var activeInstance: SolvidorVoicePlugin? = null
    }

    /**
     * Channel calls and SDK calls are posted here because Flutter channel methods must run on the
     * platform main thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Assigned in onAttachedToEngine; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var channel: MethodChannel
    /**
     * Null before attach and after detach, so every use checks it.
     */
    internal var voiceClient: VoiceClient? = null
    internal var context: Context? = null
    /**
     * Set by the invite listener and cleared when answering starts or on rejectCall; while it is
     * null, answerCall waits.
     */
    internal var inviteId: String? = null  // 当前等待接听的 invite ID
    /** 当前通话的 callId，用于 endCall/rejectCall/enableAudio 等 */
    internal var activeCallId: String? = null
    /** 为 true 时 pending push 直接处理，无需先向 Dart 取 JWT */
    var engineReady = false
    /** 挂起的 answerCall：无 invite 时保存 */
    internal var pendingAnswerResult: MethodChannel.Result? = null
    /** 单次通话唯一 ID（收到推送时生成） */
    internal var callUuid: String? = null
    /** answerCall in-flight 防重 */
    internal var answering = false

    /**
     * Reads the push JSON saved under pending_push in the solvidor_voice prefs, together with its
     * save time, and passes it to processPushCallInvite. It returns early with no context or no
     * saved push. Each path removes both keys before posting the push, so one saved push is
     * handled once.
     */
    private fun processPendingPushIfAny() {
        val ctx = context ?: return
        // 取暂存的推送，超过 60 秒视为过期
        val sp = ctx.getSharedPreferences("solvidor_voice", Context.MODE_PRIVATE)
        val pendingPush = sp.getString("pending_push", null) ?: return
        val savedAt = sp.getLong("pending_push_time", 0L)
        // Example: a push saved at 1,000,000 ms and read at 1,061,000 ms is 61,000 ms old, so it
        // is dropped. A missing time reads as 0 and is dropped too.
        if (savedAt == 0L || System.currentTimeMillis() - savedAt > 60_000L) {
            Log.w("SolvidorVoice", "processPendingPushIfAny: pending push expired, drop it")
            sp.edit().remove("pending_push").remove("pending_push_time").apply()
            return
        }
        // 生成本次通话的 UUID
        callUuid = UUID.randomUUID().toString()
        // callUuid is regenerated for every push that gets this far; solvidorDisplayCallDone
        // clears it.
        Log.d("SolvidorVoice", "processPendingPush: uuid=$callUuid")
        if (engineReady) {
            sp.edit().remove("pending_push").remove("pending_push_time").apply()
            mainHandler.post {
                voiceClient?.processPushCallInvite(pendingPush)
            }
            return
        }
        // 插件未就绪：先调 Dart 取 JWT，建立会话后再处理推送
        channel.invokeMethod("getVoipJwt", null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                // Only a Map reply with a String under jwt yields a token; any other shape gives
                // null.
                val jwt = (result as? Map<*, *>)?.get("jwt") as? String
                val client = voiceClient
                // Without a token or client, the push is still processed, just without a new
                // session. voiceClient is re-read inside the posted block, so after a detach that
                // block does nothing.
                if (jwt.isNullOrEmpty() || client == null) {
                    sp.edit().remove("pending_push").remove("pending_push_time").apply()
                    mainHandler.post { voiceClient?.processPushCallInvite(pendingPush) }
                    return
                }
                // The createSession callback ignores its error, so the push is processed whether
                // or not the session succeeded.
                client.createSession(jwt) { _, _ ->
                    sp.edit().remove("pending_push").remove("pending_push_time").apply()
                    mainHandler.post { voiceClient?.processPushCallInvite(pendingPush) }
                }
            }
            // A failing or missing Dart handler falls back the same way: the saved push is removed
            // and still processed.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                sp.edit().remove("pending_push").remove("pending_push_time").apply()
                mainHandler.post { voiceClient?.processPushCallInvite(pendingPush) }
            }
            override fun notImplemented() {
                sp.edit().remove("pending_push").remove("pending_push_time").apply()
                mainHandler.post { voiceClient?.processPushCallInvite(pendingPush) }
            }
        })
    }

    /**
     * The channel, context and client must exist before processPendingPushIfAny runs, because it
     * uses all three.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, CHANNEL_NAME)
        channel.setMethodCallHandler(this)
        context = binding.applicationContext
        activeInstance = this
        
        // 初始化 Solvidor Client（指定 AP 区域）
        voiceClient = VoiceClient(binding.applicationContext).apply {
            // AP is only the starting region; createSession from Dart sets the region again.
            setConfig(VGClientConfig(ClientConfigRegion.AP))
            
            // The invite's ID becomes both inviteId and activeCallId, so answerCall, rejectCall
            // and endCall can all find it.
            setCallInviteListener { callId, _, _ ->
                inviteId = callId
                activeCallId = callId
                mainHandler.post {
                    channel.invokeMethod("onIncomingCall", callId)
                }
                // An answerCall that came before this invite answers it now.
                pendingAnswerResult?.let { pending ->
                    pendingAnswerResult = null
                    mainHandler.post { onMethodCall(MethodCall("answerCall", null), pending) }
                }
            }
        }
        // 冷启动：若有 pending push，在此处理
        processPendingPushIfAny()
        // 上报已保存的 FCM token
        val fcmToken = context?.getSharedPreferences("solvidor_voice", Context.MODE_PRIVATE)?.getString("fcm_token", null)
        // When a token was saved under fcm_token, it is registered again on every attach, and the
        // registration result is ignored.
        if (fcmToken != null) {
            mainHandler.post {
                voiceClient?.registerDevicePushToken(fcmToken) { _, _ -> }
            }
        }
        Log.d("SolvidorVoice", "SolvidorVoicePlugin attached")
    }

    /**
     * The channel property stays assigned, but with no handler no Dart calls arrive. With the
     * client cleared, each branch finds no client.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        context = null
        voiceClient = null
        activeInstance = null
    }

    /**
     * Each branch replies to result once, immediately or from an SDK callback; unknown methods get
     * notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "createSession" -> {
                val jwt = call.argument<String>("token")
                    ?: return result.error("INVALID_ARGS", "缺少 token", null)
                val regionStr = call.argument<String>("region") ?: "US"
                val client = voiceClient ?: return result.error("NO_CLIENT", "Client not ready", null)
                
                // 先 setConfig 再创建会话
                val region = when (regionStr.uppercase()) {
                    "EU" -> ClientConfigRegion.EU
                    "AP" -> ClientConfigRegion.AP
                    "US" -> ClientConfigRegion.US
                    else -> ClientConfigRegion.AP  // 默认 AP 区
                }
                // The region is set before createSession so that the session uses it. Example:
                // "eu" is uppercased to EU, "jp" falls to AP, and a missing region defaults to US.
                client.setConfig(VGClientConfig(region))
                client.createSession(jwt) { err, _ ->
                    if (err != null) {
                        result.error("CREATE_SESSION_FAILED", err.message, null)
                    } else {
                        result.success(null)
                    }
                }
            }

            "processPushPayload" -> {
                val payload = call.argument<Map<*, *>>("payload")
                    ?: return result.error("INVALID_ARGS", "缺少 payload", null)
                // The SDK takes the push in the map's string form, {nexmo=<json>}.
                val payloadJson = payload.toString()
                // Pushes that are not INCOMING_CALL reply success(null) and never reach the SDK.
                val pushType = VoiceClient.getPushNotificationType(payloadJson)
                if (pushType != PushType.INCOMING_CALL) {
                    Log.d("SolvidorVoice", "processPushPayload: not INCOMING_CALL ($pushType), skip")
                    result.success(null)
                    return
                }
                callUuid = UUID.randomUUID().toString()
                voiceClient?.processPushCallInvite(payloadJson)
                // Replies with whatever inviteId holds right after the call, or an empty string
                // when none is set; the listener may fill it later.
                result.success(inviteId ?: "")
            }

            "tryProcessPendingPush" -> {
                // Posted to the main thread; the reply is success whether or not a saved push was
                // found.
                mainHandler.post {
                    processPendingPushIfAny()
                    result.success(null)
                }
            }

            "answerCall" -> {
                val client = voiceClient
                val id = inviteId
                if (client == null || id == null) {
                    // 暂无 invite：不立即报错，等待 invite 到达
                    Log.d("SolvidorVoice", "answerCall: 暂无 invite，等待到达后自动接听")
                    // Only one waiting answer is kept: a later call replaces it, and the earlier
                    // one replies with success. After 10 seconds the reply held at that moment
                    // gets NO_PENDING_CALL, unless rejectCall or endCall has already cleared it.
                    pendingAnswerResult?.success(null)
                    pendingAnswerResult = result
                    mainHandler.postDelayed({
                        val pending = pendingAnswerResult
                        if (pending != null) {
                            pendingAnswerResult = null
                            pending.error("NO_PENDING_CALL", "超时未收到来电或未调用 bindPush", null)
                        }
                    }, 10_000L)
                    return
                }
                // While an answer is in flight, an answerCall that still finds an invite replies
                // success without answering again.
                if (answering) return result.success(null)
                answering = true
                // Because inviteId is cleared before the SDK replies, a repeated tap finds no
                // invite and waits in the branch above.
                inviteId = null  // 立刻清空，防重复点击
                // The callback resets answering and, on success, replies with the answered ID;
                // activeCallId keeps that ID for later endCall or mute calls.
                client.answer(id) { err ->
                    answering = false
                    if (err != null) {
                        result.error("ANSWER_FAILED", err.message, null)
                    } else {
                        result.success(id)
                    }
                }
            }

            "rejectCall" -> {
                // Prefers the unanswered invite over the active call; with neither set, it replies
                // success and rejects nothing. Clearing pendingAnswerResult keeps the 10-second
                // timeout from replying to it.
                val id = inviteId ?: activeCallId ?: return result.success(null)
                pendingAnswerResult = null
                inviteId = null
                // The elvis branch runs when voiceClient is null and replies success without
                // rejecting.
                voiceClient?.reject(id) { err ->
                    if (err != null) {
                        result.error("REJECT_FAILED", err.message, null)
                    } else {
                        result.success(null)
                    }
                }
                    ?: result.success(null)
            }

            "enableAudio" -> {
                // Unmute targets activeCallId and runs in a launched coroutine. The reply is
                // success at once, without waiting, and also when there is no call.
                val id = activeCallId
                if (id != null) {
                    voiceClient?.let { client ->
                        scope.launch { client.unmute(id) { } }
                    }
                }
                result.success(null)
            }

            "disableAudio" -> {
                val id = activeCallId
                if (id != null) {
                    voiceClient?.let { client ->
                        scope.launch { client.mute(id) { } }
                    }
                }
                result.success(null)
            }

            "endCall" -> {
                // Prefers activeCallId over inviteId, the opposite of rejectCall.
                val id = activeCallId ?: inviteId ?: return result.success(null)
                pendingAnswerResult = null
                voiceClient?.hangup(id) { err ->
                    if (err == null && activeCallId == id) activeCallId = null
                    // The reply is success even when hangup fails.
                    mainHandler.post { result.success(null) }
                }
                    ?: result.success(null)
            }

            "deleteSession" -> {
                // With no client there is no session to delete, so it replies success.
                val client = voiceClient ?: return result.success(null)
                client.deleteSession { err ->
                    if (err != null) {
                        result.error("DELETE_SESSION_FAILED", err.message, null)
                    } else {
                        result.success(null)
                    }
                }
            }

            "solvidorDisplayCallDone" -> {
                callUuid = null
                result.success(null)
            }

            "registerVoipToken" -> {
                val token = call.argument<String>("token")
                if (token.isNullOrEmpty()) {
                    result.error("INVALID_ARGS", "缺少 token", null)
                    return
                }
                val client = voiceClient ?: return result.error("NO_CLIENT", "Client not ready", null)
                // On success, replies with the SDK's device ID; unregisterVoipDevice takes that
                // same ID.
                client.registerDevicePushToken(token) { err, deviceId ->
                    if (err != null) {
                        result.error("REGISTER_FAILED", err.message, null)
                    } else {
                        result.success(deviceId)
                    }
                }
            }

            "unregisterVoipDevice" -> {
                val deviceId = call.argument<String>("deviceId")
                if (deviceId.isNullOrEmpty()) {
                    result.error("INVALID_ARGS", "缺少 deviceId", null)
                    return
                }
                val client = voiceClient ?: return result.error("NO_CLIENT", "Client not ready", null)
                client.unregisterDevicePushToken(deviceId) { err ->
                    if (err != null) {
                        result.error("UNREGISTER_FAILED", err.message, null)
                    } else {
                        result.success(null)
                    }
                }
            }

            "getVoipJwt" -> {
                // getVoipJwt is a call the plugin makes to Dart, so Dart calling it here gets
                // notImplemented.
                result.notImplemented()
            }
            else -> result.notImplemented()
        }
    }
}
