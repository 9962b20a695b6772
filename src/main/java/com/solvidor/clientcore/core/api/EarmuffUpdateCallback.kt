/*
 * Stores a leg id and earmuff status, and when invoked with a listener and call id, passes them on
 * as an earmuff update.
 */
package com.solvidor.clientcore.core.api

internal class EarmuffUpdateCallback(
    private val legId: String,
    private val earmuffStatus: Boolean
): (VoiceClientListener, String) -> Unit {
    override fun invoke(listener: VoiceClientListener, callId: String) {
        listener.onEarmuffUpdate(callId, legId, earmuffStatus)
    }
}
