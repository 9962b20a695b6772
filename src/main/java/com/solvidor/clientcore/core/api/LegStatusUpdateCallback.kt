/*
 * Stores a leg id and status string, and when invoked, converts the string with LegStatus.valueOf
 * and passes it on as a leg status update.
 */
package com.solvidor.clientcore.core.api

internal class LegStatusUpdateCallback(
    private val legId: String,
    private val status: String
): (VoiceClientListener, String) -> Unit {
    override fun invoke(listener: VoiceClientListener, callId: String) {
        listener.onLegStatusUpdate(callId, legId, LegStatus.valueOf(status))
    }
}
