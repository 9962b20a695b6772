/*
 * Fans the core's invite and invite-cancel events out to any number of app listeners, each run
 * through the given CallbackHandler. Each set method adds a listener rather than replacing one,
 * and returns a function that removes it again. Invites that come by push reach the same invite
 * listeners through onPushCallInvite, so listeners cannot tell the two sources apart.
 */
package com.solvidor.voice.api

import com.solvidor.android_core.CallbackHandler
import com.solvidor.android_core.InternalSolvidorAPI
import com.solvidor.clientcore.core.api.VoiceClientListener
import com.solvidor.clientcore.core.api.VoiceInviteCancelReason
import com.solvidor.clientcore.core.conversation.VoiceChannelType
import java.util.concurrent.CopyOnWriteArrayList

interface VGVoiceCallbackAPI {
    fun setCallInviteListener(fn: (callId: String, from: String, channelType: VoiceChannelType) -> Unit): () -> Unit
    fun setCallInviteCancelListener(fn: (callId: String, reason: VoiceInviteCancelReason) -> Unit): () -> Unit
}

/**
 * Hands the core's call events, and the invites that come by push, to the app's listeners.
 */
@InternalSolvidorAPI
class VGVoiceCallbackAPIImpl(private val userCallbackHandler: CallbackHandler) : VoiceClientListener, VGVoiceCallbackAPI {
    /**
     * CopyOnWriteArrayList iterates over a snapshot. Adding or removing listeners, from another
     * thread or from inside a listener, therefore does not disturb a traversal already under way.
     */
    private val inviteListeners = CopyOnWriteArrayList<(String, String, VoiceChannelType) -> Unit>()
    private val inviteCancelListeners = CopyOnWriteArrayList<(String, VoiceInviteCancelReason) -> Unit>()

    /**
     * The returned function removes one occurrence of this listener. If the same function was
     * registered twice, each call of a remover drops one copy.
     */
    private fun <T> addListener(listeners: MutableList<T>, listener: T): () -> Unit {
        listeners.add(listener)
        return { listeners.remove(listener) }
    }

    override fun setCallInviteListener(fn: (callId: String, from: String, channelType: VoiceChannelType) -> Unit) =
        addListener(inviteListeners, fn)

    override fun setCallInviteCancelListener(fn: (callId: String, reason: VoiceInviteCancelReason) -> Unit) =
        addListener(inviteCancelListeners, fn)

    fun onPushCallInvite(callId: String, from: String, type: VoiceChannelType) = onCallInvite(callId, from, type)

    override fun onCallInvite(callId: String, from: String, channelType: VoiceChannelType) =
        userCallbackHandler.execute(inviteListeners) { it(callId, from, channelType) }

    override fun onCallInviteCancel(callId: String, reason: VoiceInviteCancelReason) =
        userCallbackHandler.execute(inviteCancelListeners) { it(callId, reason) }
}
