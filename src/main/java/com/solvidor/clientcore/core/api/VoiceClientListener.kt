package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.api.errors.SolvidorError
import com.solvidor.clientcore.core.conversation.RTCQuality
import com.solvidor.clientcore.core.conversation.VoiceChannelType
import com.solvidor.clientcore.core.reducers.call.RTCStats

/**
 * Interface containing a series of callback events that are delivered over the lifetime of the client.
 */
@Suppress("UnusedParameter")
interface VoiceClientListener {

    /** Fired when the status of a leg is updated. */
    fun onLegStatusUpdate(callId: String, legId: String, status: LegStatus) {}

    /** Fired when a call is hung up, with its call quality and the hangup reason. */
    fun onCallHangup(callId: String, callQuality: RTCQuality, reason: HangupReason) {}

    /** Fired when a media error occurs on the call. */
    fun onCallMediaError(callId: String, error: SolvidorError) {}

    /** Fired when the media of a call has reconnected. */
    fun onCallMediaReconnection(callId: String) {}

    /** Fired when the media of a call is reconnecting. */
    fun onCallMediaReconnecting(callId: String) {}

    /** Fired when the media of a call is disconnected. */
    fun onCallMediaDisconnect(callId: String, reason: CallDisconnectReason) {}

    /** Fired when a new call has been received on the device. */
    fun onCallInvite(callId: String, from: String, channelType: VoiceChannelType)

    /** Fired when a call is transferred to another conversation. */
    fun onCallTransfer(callId: String, conversationId: String) {}

    /** Fired when an incoming call invite is cancelled. */
    fun onCallInviteCancel(callId: String, reason: VoiceInviteCancelReason)

    /** Fired when the earmuff status of a leg is updated. */
    fun onEarmuffUpdate(callId: String, legId: String, earmuffStatus: Boolean) {}

    /** Fired when a mute is updated on a leg. */
    fun onMuteUpdate(callId: String, legId: String, isMuted: Boolean) {}

    /** Fired when dtmf tones are sent to a leg. */
    fun onDTMFUpdate(callId: String, legId: String, digits: String) {}

    /** Fired when stats are updated. */
    fun onRtcStatsUpdate(rtcStats: RTCStats, legId: String) {}
}
