/*
 * Decoded form of the session token-update success socket message; only type is required, and body
 * defaults to Unit, so the event carries no payload data.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Deprecated(
    "Core related events should not exist as public API. To update an access token, " +
            "please refer to the documentation on how to do this."
)
@Serializable
data class SessionUpdateTokenSuccessEvent(
    override val body: Unit = Unit,
    override val id: Int? = null,
    override val cid: String? = null,
    override val from: String? = null,
    override val type: String,
) : SocketEvent
