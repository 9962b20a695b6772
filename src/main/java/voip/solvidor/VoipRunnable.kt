/*
 * Runs one VoIP step chosen by mode. Mode 0 hands the payload to the voice client as a push
 * invite, and mode 1 treats it as a token and posts an onVoipToken dispatch. Any other mode starts
 * a new call id and either processes the push or first asks Flutter for a JWT.
 */
package voip.solvidor

import android.util.Log
import dispatch.DispatchRunnable
import java.util.UUID

class VoipRunnable(
    val service: SolvidorVoicePlugin,
    val payload: String,
    val mode: Int
) : Runnable {

    companion object {
        private const val MODE_PUSH_CALL = 0
        private const val MODE_TOKEN_REFRESH = 1
    }

    override fun run() {
        when (mode) {
            MODE_PUSH_CALL -> {
                service.voiceClient?.processPushCallInvite(payload)
            }
            MODE_TOKEN_REFRESH -> {
                val payloadTwo = mapOf("token" to payload)
                service.mainHandler.post(
                    DispatchRunnable(service, 22, "onVoipToken", payloadTwo)
                )
            }
            else -> {
                service.callUuid = UUID.randomUUID().toString()
                processPushOrLoadToken(payload)
            }
        }
    }

    private fun processPushOrLoadToken(payload: String) {
        // When the engine is not ready, CreateSessionResult opens a session with the returned JWT
        // for this payload.
        if (service.engineReady) {
            try {
                val client = service.voiceClient
                client?.processPushCallInvite(payload)
                Log.d("SolvidorVoice", "processPushCallInvite called (session active)")
            } catch (e: Exception) {
                Log.e("SolvidorVoice", "processPushCallInvite failed", e)
            }
        } else {
            service.channel.invokeMethod("getVoipJwt", null, CreateSessionResult(service, payload))
        }
    }
}
