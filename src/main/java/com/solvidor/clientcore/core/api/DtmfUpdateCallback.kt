/*
 * Stores a leg id and DTMF digits, and when invoked with a listener and call id, passes them on as
 * a DTMF update.
 */
package com.solvidor.clientcore.core.api

internal class DtmfUpdateCallback(
    private val legId: String,
    private val digits: String
): (VoiceClientListener, String) -> Unit {
    override fun invoke(listener: VoiceClientListener, callId: String) {
        listener.onDTMFUpdate(callId, legId, digits)
    }
}
