/*
 * Handles the reply to a Flutter readiness check for an incoming push. Only a true reply lets the
 * payload through, and only an incoming-call push with a ready voice client is posted to the main
 * thread for processing.
 */
package voip.solvidor

import android.util.Log
import com.solvidor.android_core.PushType
import com.solvidor.voice.api.VoiceClient
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap

class IncomingPushResult(
    val payload: HashMap<String, Any?>,
    val service: SolvidorVoicePlugin
) : MethodChannel.Result {
    override fun success(result: Any?) {
        // Null, false and non-Boolean replies all count as not ready.
        if (result as? Boolean != true) {
            Log.w("SolvidorVoice", "handleSolvidorPushPayload: VoIP env not ready (permissions / phone account), skip incoming call UI")
            return
        }
        val pushType = try {
            // The map's toString form is what gets classified here and later processed.
            VoiceClient.getPushNotificationType(payload.toString())
        } catch (e: Exception) {
            Log.w("SolvidorVoice", "getPushNotificationType: $e")
            return
        }
        if (pushType != PushType.INCOMING_CALL) {
            return
        }
        if (service.voiceClient == null) {
            Log.d("SolvidorVoice", "handleSolvidorPushPayload: client not ready after env check, ignore")
            return
        }
        val payloadString = payload.toString()
        // Mode 2 takes VoipRunnable's default branch, which assigns a new call UUID first.
        service.mainHandler.post(
            VoipRunnable(service, payloadString, 2)
        )
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.w("SolvidorVoice", "handleSolvidorPushPayload: ensureAndroidVoipReadyForIncomingCall error: $errorCode $errorMessage")
    }

    override fun notImplemented() {
        Log.w("SolvidorVoice", "handleSolvidorPushPayload: ensureAndroidVoipReadyForIncomingCall not implemented")
    }
}
