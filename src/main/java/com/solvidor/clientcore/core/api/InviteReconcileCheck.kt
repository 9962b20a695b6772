/*
 * Runs with the payload of a failed timed conversation request for an invite. On an HTTP client,
 * CS or authorization error, it dispatches InviteReconcile if the invite's member state is still
 * None. Any other payload is ignored.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.api.errors.AuthorizationError
import com.solvidor.clientcore.core.actions.CSError
import com.solvidor.clientcore.core.middlewares.http.HTTPClientError
import com.solvidor.clientcore.core.reducers.call.CoreMemberState
import com.solvidor.clientcore.core.reducers.call.Invite
import com.solvidor.clientcore.core.reducers.call.InviteState
import com.solvidor.clientcore.redux.Action

internal class InviteReconcileCheck(
    private val state: InviteState,
    private val invite: Invite,
    private val impl: VoiceAPIImpl
): (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (payload) {
            is HTTPClientError, is CSError, is AuthorizationError -> {
                // Reads the InviteState snapshot taken at construction, not the store, so later
                // changes to the invite are not seen.
                val inviteState = state.invites[invite.rtcId]?.memberState?.value
                if (inviteState == CoreMemberState.None) {
                    impl.store.dispatch(Action(payload = InviteReconcile(invite.rtcId)))
                }
            }
            else -> return
        }
    }
}
