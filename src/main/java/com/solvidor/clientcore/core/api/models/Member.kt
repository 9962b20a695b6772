/*
 * Models a member, built from a GetMember response via the companion invoke.
 */
package com.solvidor.clientcore.core.api.models

import com.solvidor.clientcore.core.actions.GetMember

data class Member internal constructor(
    val id: String,
    val state: MemberState,
    val user: User? = null,
    val channel: MemberChannel? = null,
    val timestamp: MemberTimestamp? = null,
) {
    companion object {
        /**
         * Fills only id, state and user; user is null when _embedded or its user is absent.
         */
        internal operator fun invoke(response: GetMember) = Member(
            response.id, response.state,
            user = response._embedded?.user?.toUser()
        )
    }
}
