/*
 * Takes the JWT that Flutter returns and opens a voice session with it for the pending push
 * payload, always in the AP region; nothing is retried here.
 */
package voip.solvidor

import android.content.SharedPreferences
import android.util.Log
import com.stripe.android.financialconnections.features.common.r_2
import com.solvidor.android_core.VGClientConfig
import com.solvidor.clientcore.core.api.ClientConfigRegion
import io.flutter.plugin.common.MethodChannel

class JwtResult(
    val service: SolvidorVoicePlugin,
    val prefs: SharedPreferences,
    val pendingPayload: String
) : MethodChannel.Result {
    override fun success(result: Any?) {
        val jwt = result as? String
        // A null, non-string or empty reply only logs, and the pending payload is left untouched.
        if (jwt.isNullOrEmpty()) {
            Log.w("SolvidorVoice", "getVoipJwt returned null, skip pending push (will retry when Flutter calls tryProcessPendingPush)")
            return
        }
        // A missing voice client drops the reply without logging.
        val client = service.voiceClient ?: return

        client.setConfig(VGClientConfig(ClientConfigRegion.AP))
        client.createSession(
            jwt, r_2(
                service, 19, prefs, pendingPayload
            )
        )
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}

    override fun notImplemented() {}
}
