/*
 * Keeps a cache of invites in step with InviteState and turns changes to the last modified invite
 * into listener callbacks and conversation fetches. Only the first matching when-branch runs. A
 * newly seen invite is cached, announced when websocket invites are enabled, and gets a
 * conversation request plus a timed copy whose meta holds InviteReconcileCheck. A cached None
 * becoming Joined is reported as answered elsewhere, and a hangup moving it to Left is reported as
 * rejected, timed out or cancelled. A removed invite is dropped from the cache.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.GetConversationRequest
import com.solvidor.clientcore.core.actions.TimeoutAction
import com.solvidor.clientcore.core.conversation.from
import com.solvidor.clientcore.core.reducers.ConfigReducer
import com.solvidor.clientcore.core.reducers.ConfigState
import com.solvidor.clientcore.core.reducers.call.CoreMemberState
import com.solvidor.clientcore.core.reducers.call.Invite
import com.solvidor.clientcore.core.reducers.call.InviteReducer
import com.solvidor.clientcore.core.reducers.call.InviteState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.ActionMeta

internal class InviteCacheUpdater(
    private val impl: VoiceAPIImpl,
    private val cache: MutableMap<String, Invite>
): () -> Unit {

    override fun invoke() {
        val store = impl.store
        val inviteState = store.getState(InviteReducer::class) as InviteState
        val lastModified = inviteState.lastModified
        val newInvite = lastModified?.let { inviteState.invites[inviteState.lastModified] }

        when {
            inviteState.lastModified == null -> {
                /** do nothing */
            }

            newInvite != null && cache[inviteState.lastModified] == null -> {
                cache[newInvite.rtcId] = newInvite.copy()

                /** notify websocket invites only when they are enabled **/
                val configState = impl.store.getState(ConfigReducer::class) as ConfigState
                if (configState.enableWsInvites && newInvite.isSocketInvite()) {
                    impl._listener?.onCallInvite(
                        newInvite.rtcId, newInvite.from.from(), newInvite.from.type
                    )
                }

                impl.store.dispatch(Action(
                    payload = GetConversationRequest(newInvite.conversationId),
                    meta = ActionMeta(null, newInvite.rtcId)
                ))

                // 60000 milliseconds gives the request 60 seconds, and the meta passes along the
                // InviteState snapshot read at the top of this run.
                impl.store.dispatch(Action(
                    payload = TimeoutAction(
                        payload = GetConversationRequest(newInvite.conversationId),
                        timeoutMillis = 60000
                    ),
                    meta = ActionMeta(null, newInvite.rtcId, InviteReconcileCheck(inviteState, newInvite, impl))
                ))
            }

            // A missing cache entry never matches here, because the safe call yields null rather
            // than None.
            newInvite != null &&
                    newInvite.memberState.value is CoreMemberState.Joined &&
                    newInvite.memberState.requestId == null &&
                    cache[inviteState.lastModified]?.memberState?.value == CoreMemberState.None -> {
                impl._listener?.onCallInviteCancel(
                    newInvite.rtcId,
                    VoiceInviteCancelReason.AnsweredElsewhere
                )
            }

            // This branch also needs a cached copy, since both tests in the first group give false
            // when the entry is missing.
            newInvite != null &&
                    (cache[inviteState.lastModified]?.hangupReceived == false || cache[inviteState.lastModified]?.memberState?.value == CoreMemberState.None) &&
                    newInvite.hangupReceived and (newInvite.memberState.value is CoreMemberState.Left) &&
                    cache[inviteState.lastModified]?.memberState?.value !is CoreMemberState.Joined &&
                    newInvite.memberState.requestId == null -> {

                // The cast is sound because the branch already checked for Left. A REMOTE_REJECT
                // reason code wins over a SIP code of 487, which wins over the default.
                val reason = when {
                    (newInvite.memberState.value as CoreMemberState.Left).reasonCode == "REMOTE_REJECT" -> {
                        VoiceInviteCancelReason.RejectedElsewhere
                    }
                    newInvite.FS_SIP_Code == 487 -> {
                        VoiceInviteCancelReason.RemoteTimeout
                    }
                    else -> {
                        VoiceInviteCancelReason.RemoteCancel
                    }
                }

                impl._listener?.onCallInviteCancel(
                    newInvite.rtcId,
                    reason
                )
            }

            // The double-bang cannot throw here, because the first branch already catches a null
            // lastModified.
            newInvite == null && cache[inviteState.lastModified] != null -> {
                cache.remove(inviteState.lastModified!!)
            }
        }
        // Runs after every branch, so even a just-cached new invite is replaced with a fresh copy.
        newInvite?.also { cache[it.rtcId] = newInvite.copy() }
    }
}
