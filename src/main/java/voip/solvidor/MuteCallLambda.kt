/*
 * Mutes one call by id, as a suspending function-style object.
 */
package voip.solvidor

import com.solvidor.voice.api.VoiceClient

class MuteCallLambda(
    private val client: VoiceClient,
    private val callId: String
) {
    suspend operator fun invoke() {
        client.mute(callId)
    }
}
