/*
 * Common shape of member events in a conversation: each one carries a body holding the user, the
 * member id and the channel.
 */
package com.solvidor.clientcore.core.api.models

sealed interface MemberEvent : PersistentConversationEvent {
    val body: Body

    data class Body(
        val user: User,
        val memberId: String,
        val channel: Channel
    )
}
