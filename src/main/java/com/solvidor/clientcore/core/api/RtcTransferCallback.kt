/*
 * Reports a transfer to the stored conversation when the call id equals the leg id, and otherwise
 * reports that leg as answered.
 */
package com.solvidor.clientcore.core.api

internal class RtcTransferCallback(
    private val legId: String,
    private val conversationId: String
): (VoiceClientListener, String) -> Unit {
    override fun invoke(listener: VoiceClientListener, callId: String) {
        if (callId == legId) {
            listener.onCallTransfer(callId, conversationId)
        } else {
            listener.onLegStatusUpdate(callId, legId, LegStatus.answered)
        }
    }
}
