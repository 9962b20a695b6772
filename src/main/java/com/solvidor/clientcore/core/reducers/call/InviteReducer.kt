/*
 * Tracks incoming invites by rtc id from the moment one is offered until a cleanup or reconcile
 * action deletes it. Socket invites (MemberInvitedEvent) are kept only when they carry SDP, push
 * invites (PushMemberInvitedEvent) with or without it, and the first invite seen for an id wins.
 * Later actions for a known id change its member state or record a hangup. A SetupInboundCall,
 * which CallReducer turns into a new Call, moves the invite's member state to pending Joined.
 */
package com.solvidor.clientcore.core.reducers.call

import com.solvidor.clientcore.core.actions.MemberInvited
import com.solvidor.clientcore.core.actions.MemberInvitedEvent
import com.solvidor.clientcore.core.actions.MemberJoinedEvent
import com.solvidor.clientcore.core.actions.MemberLeftEvent
import com.solvidor.clientcore.core.actions.PushMemberInvitedEvent
import com.solvidor.clientcore.core.actions.RTCHangupEvent
import com.solvidor.clientcore.core.api.InviteCleanup
import com.solvidor.clientcore.core.api.InviteReconcile
import com.solvidor.clientcore.core.api.SetupInboundCall
import com.solvidor.clientcore.core.conversation.ChannelEndpoint
import com.solvidor.clientcore.core.conversation.PhoneChannelEndpoint
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Reducer
import com.solvidor.clientcore.utils.StateTransition
import com.solvidor.clientcore.utils.toPending
import com.solvidor.clientcore.utils.toResolved

/**
 * Member state shared by invites and calls. Left carries the optional code and text of the leave
 * reason.
 */
sealed class CoreMemberState {
    object None : CoreMemberState()
    object Joined : CoreMemberState()
    data class Left(val reasonCode: String? = null, val reasonText: String? = null) : CoreMemberState()
}

/**
 * sdp is null for a push invite that came without one. Only RTCHangupEvent fills hangupReceived
 * and FS_SIP_Code.
 */
data class Invite(
    val rtcId: String,
    val conversationId: String,
    val memberId: String,
    val from: ChannelEndpoint,
    val sdp: String?,
    val memberState: StateTransition<CoreMemberState> = StateTransition.Resolved(CoreMemberState.None),
    val hangupReceived: Boolean = false,
    val FS_SIP_Code: Int? = null,
    private val bySocket: Boolean = false,
) {
    /**
     * True when the invite came from a socket event, false when it came by push.
     */
    fun isSocketInvite() = bySocket
}

data class InviteState(val invites: Map<String, Invite> = emptyMap(), val lastModified: String? = null)

/**
 * Incoming calls not yet answered or gone, keyed by leg (rtc) id.
 */
class InviteReducer(logger: TopicLoggerAdapter?) : Reducer<InviteState>(logger) {
    override var state = InviteState()
    override fun copyState() = state.copy()

    /**
     * Returns null when the channel has no id, which drops the invite. A caller absent from the
     * body becomes a phone endpoint named unknown.
     */
    private fun invite(cid: String, body: MemberInvited, bySocket: Boolean): Invite? {
        val rtcId = body.channel.id ?: return null
        val from = body.channel.from ?: PhoneChannelEndpoint("unknown")
        return Invite(rtcId, cid, body.member_id, from, body.sdp, bySocket = bySocket)
    }

    /**
     * Works like CallState.update, except that fn may return null to delete the entry;
     * lastModified is still set to the deleted id. A null or unknown id returns this unchanged.
     */
    private fun InviteState.update(rtcId: String?, fn: (Invite) -> Invite?): InviteState {
        val old = invites[rtcId] ?: return this
        val new = fn(old)
        return InviteState(if (new == null) invites - old.rtcId else invites + (old.rtcId to new), old.rtcId)
    }

    private fun InviteState.byMember(cid: String, memberId: String) =
        invites.values.firstOrNull { it.conversationId == cid && it.memberId == memberId }?.rtcId

    /**
     * Example: a push invite for leg L arrives first with no SDP. A later socket invite for L is
     * skipped by its takeIf, so the stored invite keeps a null sdp and isSocketInvite stays false.
     * InviteCleanup and InviteReconcile both delete the invite stored under callId.
     */
    override fun reduce(action: Action<*>, state: InviteState): InviteState = when (val a = action.body) {
        is MemberInvitedEvent -> invite(a.cid, a.body, true)
            ?.takeIf { a.body.sdp != null && it.rtcId !in state.invites }
            ?.let { InviteState(state.invites + (it.rtcId to it), it.rtcId) } ?: state
        is PushMemberInvitedEvent -> invite(a.conversation_id, a.body, false)
            ?.takeIf { it.rtcId !in state.invites }
            ?.let { InviteState(state.invites + (it.rtcId to it), it.rtcId) } ?: state
        is SetupInboundCall -> state.update(a.rtcId) {
            it.copy(memberState = it.memberState.toPending(CoreMemberState.Joined, a.rtcId))
        }
        is MemberJoinedEvent -> state.update(state.byMember(a.cid, a.body.member_id)) {
            it.copy(memberState = it.memberState.toResolved(CoreMemberState.Joined))
        }
        is MemberLeftEvent -> state.update(state.byMember(a.cid, a.body.member_id)) {
            it.copy(memberState = it.memberState.toResolved(CoreMemberState.Left(a.body.reason?.code, a.body.reason?.text)))
        }
        is RTCHangupEvent -> state.update(a.body.channel.id) {
            // A hangup flags the invite and keeps the SIP code of its reason, but does not remove
            // it.
            it.copy(hangupReceived = true, FS_SIP_Code = a.body.reason.sip_code)
        }
        is InviteCleanup -> state.update(a.callId) { null }
        is InviteReconcile -> state.update(a.callId) { null }
        else -> state
    }
}
