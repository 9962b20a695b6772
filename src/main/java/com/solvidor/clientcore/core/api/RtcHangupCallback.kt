/*
 * Passes a hangup's quality and a reason to the listener. Because the reason sits in a shared Ref,
 * the value sent is whatever it holds when invoked.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.RTCHangup
import kotlin.jvm.internal.Ref

internal class RtcHangupCallback(
    private val hangup: RTCHangup,
    private val reason: Ref.ObjectRef<HangupReason>
): (VoiceClientListener, String) -> Unit {
    override fun invoke(listener: VoiceClientListener, callId: String) {
        listener.onCallHangup(callId, hangup.quality, reason.element)
    }
}
