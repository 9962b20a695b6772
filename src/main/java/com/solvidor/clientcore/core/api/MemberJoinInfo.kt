package com.solvidor.clientcore.core.api

/**
 * Object containing descriptive information linking a user to a conversation
 *
 * @property conversationId the unique identifier for the conversation
 * @property memberId the unique identifier for the member
 */
data class MemberJoinInfo (
    val conversationId: String, val memberId: String
)
