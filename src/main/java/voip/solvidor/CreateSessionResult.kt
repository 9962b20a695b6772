/*
 * Handles Flutter's reply to getVoipJwt: a non-empty string reply is used to open a voice session
 * for the stored payload, configured for the AP region.
 */
package voip.solvidor

import com.stripe.android.paymentsheet.addresselement.o_2
import com.solvidor.android_core.VGClientConfig
import com.solvidor.clientcore.core.api.ClientConfigRegion
import io.flutter.plugin.common.MethodChannel
import java.util.Locale

class CreateSessionResult(
    val service: SolvidorVoicePlugin,
    val payload: String
) : MethodChannel.Result {
    override fun success(result: Any?) {
        val replyUuid = result as? String
        if (replyUuid.isNullOrEmpty()) {
            return
        }
        val client = service.voiceClient ?: return

        // The matched string is the constant "AP", so the region is always AP.
        val region = when ("AP".uppercase(Locale.ROOT)) {
            "US" -> ClientConfigRegion.US
            "EU" -> ClientConfigRegion.EU
            else -> ClientConfigRegion.AP
        }

        client.setConfig(VGClientConfig(region))
        client.createSession(
            replyUuid, o_2(
                19, service, payload
            )
        )
    }

    /**
     * Errors and unimplemented replies are dropped, so no session is created.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}

    override fun notImplemented() {}
}
