/*
 * Stores a leg id and mute flag, and when invoked with a listener and call id, passes them on as a
 * mute update.
 */
package com.solvidor.clientcore.core.api

internal class MuteUpdateCallback(
    private val legId: String,
    private val isMuted: Boolean
): (VoiceClientListener, String) -> Unit {
    override fun invoke(listener: VoiceClientListener, callId: String) {
        listener.onMuteUpdate(callId, legId, isMuted)
    }
}
