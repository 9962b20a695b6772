package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.Serializable

/**
 * The timestamps of a conversation member.
 * @param invited The time when the member was invited.
 * @param joined The time when the member was joined.
 * @param left The time when the member was left.
 */
@Serializable
data class MemberTimestamp(
    val invited: String? = null,
    val joined: String? = null,
    val left: String? = null
)
