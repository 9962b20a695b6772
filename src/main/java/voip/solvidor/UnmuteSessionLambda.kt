/*
 * Unmutes the given id through the same client call as UnmuteCallLambda.
 */
package voip.solvidor

import com.solvidor.voice.api.VoiceClient

class UnmuteSessionLambda(
    private val client: VoiceClient,
    private val callId: String
) {
    suspend operator fun invoke() {
        client.unmute(callId)
    }
}
