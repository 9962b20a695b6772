/*
 * Keeps one Call record per inbound leg, keyed by leg id, and updates it from call actions.
 * SetupInboundCall is the only branch that adds a record. Every other handled action goes through
 * update, which ignores a null or unknown id, so events for legs never set up are dropped. Member
 * events carry no leg id and are matched through byMember by conversation id and member id. No
 * branch removes a call: after a hangup the call stays in the map with a Completed leg state.
 */
package com.solvidor.clientcore.core.reducers.call

import com.solvidor.clientcore.core.actions.LegStatusUpdateEvent
import com.solvidor.clientcore.core.actions.MediaAnswer
import com.solvidor.clientcore.core.actions.MediaConnectionStateUpdate
import com.solvidor.clientcore.core.actions.MemberJoinedEvent
import com.solvidor.clientcore.core.actions.MemberLeftEvent
import com.solvidor.clientcore.core.actions.RTCHangupEvent
import com.solvidor.clientcore.core.api.SetupInboundCall
import com.solvidor.clientcore.core.conversation.LegState
import com.solvidor.clientcore.core.conversation.MediaDescription
import com.solvidor.clientcore.core.conversation.MediaTransport
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.middlewares.media.MediaConnectionState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Reducer
import com.solvidor.clientcore.utils.StateTransition
import com.solvidor.clientcore.utils.toResolved

data class RTCStats(
    val audioRecvJitter: Double = 0.0,
    val audioRecvPacketsLost: Int = 0,
    val audioRecvPackets: Long = 0,
)

/**
 * reduce sets Connected and Disconnected from MediaConnectionStateUpdate. It never sets
 * Reconnecting itself, but keeps it through any media state it does not map.
 */
sealed class CallConnectivityState {
    object New : CallConnectivityState()
    object Connected : CallConnectivityState()
    object Disconnected : CallConnectivityState()
    data class Reconnecting(val attempt: Int = 0) : CallConnectivityState()
}

/**
 * id is also the call's key in CallState.calls, so update can write the call back under old.id.
 * memberState starts pending from None towards Joined, and remoteSdp holds the offer SDP given at
 * setup.
 */
data class Call(
    val id: String,
    val conversationId: String,
    val memberId: String,
    val legState: StateTransition<LegState>,
    val callConnectivityState: CallConnectivityState = CallConnectivityState.New,
    val memberState: StateTransition<CoreMemberState>,
    val localMedia: MediaTransport = MediaTransport(),
    val remoteSdp: String? = null,
) {
    /**
     * True for any Reconnecting value, including the default attempt of 0.
     */
    fun isReconnect() = callConnectivityState is CallConnectivityState.Reconnecting
}

/**
 * lastModified is set even when the matched call comes back unchanged, as it does for a leg status
 * other than answered.
 */
data class CallState(val calls: Map<String, Call> = emptyMap(), val lastModified: String? = null)

/**
 * The calls this client is in, keyed by leg (rtc) id.
 */
class CallReducer(logger: TopicLoggerAdapter?) : Reducer<CallState>(logger) {
    override var state = CallState()
    override fun copyState() = state.copy()

    /**
     * Applies fn to the call stored under id and returns a new state with lastModified set to that
     * id. A null or unknown id returns this, the same instance with the same lastModified.
     */
    private fun CallState.update(id: String?, fn: (Call) -> Call): CallState {
        val old = calls[id] ?: return this
        return CallState(calls + (old.id to fn(old)), old.id)
    }

    /**
     * Only the first match in the map's iteration order is found. When nothing matches it returns
     * null, which turns the following update into a no-op.
     */
    private fun CallState.byMember(cid: String, memberId: String) =
        calls.values.firstOrNull { it.conversationId == cid && it.memberId == memberId }?.id

    /**
     * Chooses a branch by the type of action.body, and any other body returns the state unchanged.
     * A SetupInboundCall for a leg already present is ignored, so a repeat cannot reset a call
     * that has progressed. A new one starts with its leg already resolved to Ringing.
     */
    override fun reduce(action: Action<*>, state: CallState): CallState = when (val a = action.body) {
        is SetupInboundCall -> if (a.rtcId in state.calls) state else CallState(
            state.calls + (a.rtcId to Call(
                a.rtcId, a.conversationId, a.memberId,
                legState = StateTransition.Resolved(LegState.Ringing(a.rtcId)),
                memberState = StateTransition.Pending(CoreMemberState.None, CoreMemberState.Joined, a.rtcId),
                remoteSdp = a.sdp,
            )), a.rtcId
        )
        is MediaAnswer -> state.update(a.id) {
            it.copy(localMedia = it.localMedia.copy(localDescription = MediaDescription.Answer(a.sdp)))
        }
        is MediaConnectionStateUpdate -> state.update(a.id) {
            // connected is true only for Connected and false for every other media state, while
            // callConnectivityState changes only for the four listed states. For example, Failed
            // gives Disconnected, and a state outside the list keeps the old connectivity but
            // still clears connected.
            it.copy(
                localMedia = it.localMedia.copy(connected = a.state == MediaConnectionState.Connected),
                callConnectivityState = when (a.state) {
                    MediaConnectionState.Connected -> CallConnectivityState.Connected
                    MediaConnectionState.Disconnected, MediaConnectionState.Failed,
                    MediaConnectionState.Closed -> CallConnectivityState.Disconnected
                    else -> it.callConnectivityState
                }
            )
        }
        is MemberJoinedEvent -> state.update(state.byMember(a.cid, a.body.member_id)) {
            it.copy(memberState = it.memberState.toResolved(CoreMemberState.Joined))
        }
        is LegStatusUpdateEvent -> state.update(a.body.leg_id) {
            // Only the exact string "answered" changes the leg; any other status returns the same
            // call.
            if (a.body.status == "answered") it.copy(legState = it.legState.toResolved(LegState.Answered(it.id))) else it
        }
        is MemberLeftEvent -> state.update(state.byMember(a.cid, a.body.member_id)) {
            it.copy(memberState = it.memberState.toResolved(CoreMemberState.Left(a.body.reason?.code, a.body.reason?.text)))
        }
        is RTCHangupEvent -> state.update(a.body.channel.id) {
            // The call is found by the hangup's channel id and stays in the map, so later events
            // for that leg still reach it.
            it.copy(legState = it.legState.toResolved(LegState.Completed(it.id, a.body.reason)))
        }
        else -> state
    }
}
