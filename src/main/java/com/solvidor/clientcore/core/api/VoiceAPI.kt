/*
 * Implements voice calls on top of the store. State is read from the invite, call and session
 * reducers, and commands go out as dispatched actions whose ActionMeta handlers answer the caller.
 * Answering happens in two steps. answerCall stores the callback under the call id and dispatches
 * the invite's offer to the media side. onCallMediaChange later sends the local description to the
 * server and completes that callback. Reject and hangup share one leave path, and mute and unmute
 * dispatch the local change first. Every other operation is refused with an error.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.LegMuteRequest
import com.solvidor.clientcore.core.actions.MediaDisable
import com.solvidor.clientcore.core.actions.MediaOffer
import com.solvidor.clientcore.core.actions.MemberKickRequest
import com.solvidor.clientcore.core.actions.Mute
import com.solvidor.clientcore.core.actions.RTCAnswerRequest
import com.solvidor.clientcore.core.actions.Unmute
import com.solvidor.clientcore.core.api.errors.IllegalArgumentException
import com.solvidor.clientcore.core.api.errors.NoCallFound
import com.solvidor.clientcore.core.api.errors.invokeCallbackWithError
import com.solvidor.clientcore.core.api.models.GetCallLegsParameters
import com.solvidor.clientcore.core.api.models.Leg
import com.solvidor.clientcore.core.api.models.LegsPage
import com.solvidor.clientcore.core.logging.LoggerAdapter
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.call.Call
import com.solvidor.clientcore.core.reducers.call.CallReducer
import com.solvidor.clientcore.core.reducers.call.CallState
import com.solvidor.clientcore.core.reducers.call.InviteReducer
import com.solvidor.clientcore.core.reducers.call.InviteState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.ActionMeta
import com.solvidor.clientcore.redux.Store
import com.solvidor.clientcore.redux.StoredSubscription
import kotlin.jvm.internal.Ref

interface VoiceAPI {
    fun answerCall(callId: String, callback: (Exception?) -> Unit)
    fun rejectCall(callId: String, callback: (Exception?) -> Unit)
    fun hangupCall(callId: String, reasonText: String?, reasonCode: String?, callback: (Exception?) -> Unit)
    fun mute(callId: String, callback: (Exception?) -> Unit)
    fun unmute(callId: String, callback: (Exception?) -> Unit)
    fun enableEarmuff(callId: String, callback: (Exception?) -> Unit)
    fun disableEarmuff(callId: String, callback: (Exception?) -> Unit)
    fun enableNoiseSuppression(callId: String, callback: (Exception?) -> Unit)
    fun disableNoiseSuppression(callId: String, callback: (Exception?) -> Unit)
    fun getCallLegs(callId: String, parameters: GetCallLegsParameters?, callback: (Exception?, LegsPage?) -> Unit)
    fun getLeg(legId: String, callback: (Exception?, Leg?) -> Unit)
    fun reconnectCall(legId: String, callback: (Exception?) -> Unit)
    fun say(callId: String, text: String, level: Int, loop: Int, queue: Boolean, voiceName: String, ssml: Boolean, callback: (Exception?) -> Unit)
    fun sendDTMF(callId: String, digits: String, callback: (Exception?) -> Unit)
    fun serverCall(context: Map<String, String?>?, callback: (Exception?, String?) -> Unit)
    fun setVoiceListener(listener: VoiceClientListener?)
}

/**
 * Calls: answering an invite sets up the call, has the media client answer its offer and sends
 * that answer; reject and hangup leave the conversation; mute switches the local track and tells
 * the server.
 */
class VoiceAPIImpl(val store: Store, eventAPI: EventAPI, logger: LoggerAdapter) : VoiceAPI {
    /**
     * The listener the app sets. Mute updates from the event API are delivered to it, and are
     * dropped while it is null.
     */
    var _listener: VoiceClientListener? = null
    /**
     * Answers in progress, keyed by call id. An entry is removed when its answer is sent or when
     * its media offer fails, so each callback is taken out at most once.
     */
    private val answerCallbacks = mutableMapOf<String, (Exception?) -> Unit>()

    init {
        // Each subscription below gets its own map or reference, created here, so the two
        // CallReducer watchers do not share one.
        val invites = mutableMapOf<String, com.solvidor.clientcore.core.reducers.call.Invite>()
        store.subscribe(InviteReducer::class) { StoredSubscription(InviteCacheUpdater(this, invites)) }
        val calls = mutableMapOf<String, Call>()
        store.subscribe(CallReducer::class) { StoredSubscription(CallMemberChangeWatcher(this, calls)) }
        val connectivity = mutableMapOf<String, Call>()
        store.subscribe(CallReducer::class) { StoredSubscription(CallConnectivityWatcher(this, connectivity)) }
        val sessionId = Ref.ObjectRef<String?>()
        store.subscribe(SessionReducer::class) { StoredSubscription(SessionIdWatcher(this, sessionId)) }
        eventAPI.onEvent(object : EventListener {
            override fun onAudioMuteUpdate(conversationId: String, rtcId: String, isMuted: Boolean) {
                // The conversation id is not used here; the rtc id and the mute flag are passed
                // on.
                _listener?.let { MuteUpdateCallback(rtcId, isMuted)(it, rtcId) }
            }
        })
    }

    override fun setVoiceListener(listener: VoiceClientListener?) {
        _listener = listener
    }

    /**
     * Null when the call reducer holds no call under this id. mute and unmute turn that into
     * NoCallFound, while leave falls back to the invite.
     */
    private fun call(callId: String): Call? = (store.getState(CallReducer::class) as CallState).calls[callId]

    override fun answerCall(callId: String, callback: (Exception?) -> Unit) {
        val invite = (store.getState(InviteReducer::class) as InviteState).invites[callId]
        val sdp = invite?.sdp
        // An answer needs both the invite and its SDP offer. Without either, NoCallFound is
        // reported and nothing is dispatched.
        if (invite == null || sdp == null) return invokeCallbackWithError(NoCallFound(), callback)
        // Stored before anything is dispatched, so onCallMediaChange can find the callback even if
        // the call's media changes while the actions below are still being dispatched.
        answerCallbacks[callId] = callback
        // The call is set up from the invite's conversation, member and caller before the offer
        // for the same call id is dispatched.
        store.dispatch(Action(SetupInboundCall(callId, invite.conversationId, invite.memberId, invite.from, sdp, null)))
        // This handler only deals with failure: it removes and fails the stored callback. On
        // success the callback stays until onCallMediaChange sends the answer.
        store.dispatch(Action(MediaOffer(callId, sdp), ActionMeta(callId, callId) { result ->
            if (result is Exception) answerCallbacks.remove(callId)?.let { invokeCallbackWithError(result, it) }
        }))
    }

    /** Once the media client has answered the offer, the answer goes to the server. */
    fun onCallMediaChange(call: Call) {
        // Nothing happens until the call has a local description, or when no answer is waiting for
        // this call. This makes repeated media changes send at most one answer per answerCall.
        val answer = call.localMedia.localDescription?.sdp ?: return
        val callback = answerCallbacks.remove(call.id) ?: return
        // The server's reply to the answer is what completes the answerCall callback, with null on
        // success or the error otherwise.
        store.dispatch(Action(RTCAnswerRequest(call.conversationId, call.memberId, call.id, answer), ActionMeta(call.id, call.id) { result ->
            if (result is Exception) invokeCallbackWithError(result, callback) else callback(null)
        }))
    }

    fun onCallMemberChange(call: Call) {}

    fun handleCallReconnection(store: Store, callId: String) {}

    private fun leave(callId: String, reasonText: String?, reasonCode: String?, callback: (Exception?) -> Unit) {
        val invite = (store.getState(InviteReducer::class) as InviteState).invites[callId]
        // A call in the call reducer takes precedence. Otherwise the ids come from a still-pending
        // invite, which is how rejecting a call that was never answered finds its conversation and
        // member.
        val cid = call(callId)?.conversationId ?: invite?.conversationId
        val mid = call(callId)?.memberId ?: invite?.memberId
        // Both ids are needed. A call id unknown to both reducers fails with NoCallFound before
        // anything is dispatched.
        if (cid == null || mid == null) return invokeCallbackWithError(NoCallFound(), callback)
        // MediaDisable is dispatched before the kick request and whatever that request's outcome
        // turns out to be.
        store.dispatch(Action(MediaDisable(callId)))
        store.dispatch(Action(MemberKickRequest(cid, mid, reasonText, reasonCode), ActionMeta(callId, callId) { result ->
            if (result is Exception) invokeCallbackWithError(result, callback) else callback(null)
        }))
    }

    /**
     * Rejecting is leaving with no reason text and no reason code.
     */
    override fun rejectCall(callId: String, callback: (Exception?) -> Unit) = leave(callId, null, null, callback)

    override fun hangupCall(callId: String, reasonText: String?, reasonCode: String?, callback: (Exception?) -> Unit) =
        leave(callId, reasonText, reasonCode, callback)

    override fun mute(callId: String, callback: (Exception?) -> Unit) {
        val call = call(callId) ?: return invokeCallbackWithError(NoCallFound(), callback)
        // The local Mute action is dispatched before the server request and is not undone if
        // LegMuteRequest fails.
        store.dispatch(Action(Mute(callId)))
        store.dispatch(Action(LegMuteRequest(call.conversationId, callId, call.memberId), ActionMeta(callId, callId) { result ->
            if (result is Exception) invokeCallbackWithError(result, callback) else callback(null)
        }))
    }

    override fun unmute(callId: String, callback: (Exception?) -> Unit) {
        val call = call(callId) ?: return invokeCallbackWithError(NoCallFound(), callback)
        store.dispatch(Action(Unmute(callId)))
        // Unlike mute, no server request is dispatched here. VoiceApiUnmuteCallback is built with
        // the caller's callback, this API and the call's ids, then invoked at once with a null
        // error.
        VoiceApiUnmuteCallback(callback, this, call.conversationId, callId, call.memberId)(null)
    }

    /**
     * Fails the callback with this package's IllegalArgumentException naming the operation, for
     * example "say is not supported by this client".
     */
    private fun unsupported(name: String, callback: (Exception?) -> Unit) =
        invokeCallbackWithError(IllegalArgumentException("$name is not supported by this client"), callback)

    override fun enableEarmuff(callId: String, callback: (Exception?) -> Unit) = unsupported("enableEarmuff", callback)
    override fun disableEarmuff(callId: String, callback: (Exception?) -> Unit) = unsupported("disableEarmuff", callback)
    override fun enableNoiseSuppression(callId: String, callback: (Exception?) -> Unit) = unsupported("enableNoiseSuppression", callback)
    override fun disableNoiseSuppression(callId: String, callback: (Exception?) -> Unit) = unsupported("disableNoiseSuppression", callback)
    /**
     * Operations that return a value adapt the one-argument error callback by passing null as the
     * value.
     */
    override fun getCallLegs(callId: String, parameters: GetCallLegsParameters?, callback: (Exception?, LegsPage?) -> Unit) =
        unsupported("getCallLegs") { callback(it, null) }
    override fun getLeg(legId: String, callback: (Exception?, Leg?) -> Unit) = unsupported("getLeg") { callback(it, null) }
    override fun reconnectCall(legId: String, callback: (Exception?) -> Unit) = unsupported("reconnectCall", callback)
    override fun say(callId: String, text: String, level: Int, loop: Int, queue: Boolean, voiceName: String, ssml: Boolean, callback: (Exception?) -> Unit) =
        unsupported("say", callback)
    override fun sendDTMF(callId: String, digits: String, callback: (Exception?) -> Unit) = unsupported("sendDTMF", callback)
    override fun serverCall(context: Map<String, String?>?, callback: (Exception?, String?) -> Unit) =
        unsupported("serverCall") { callback(it, null) }
}
