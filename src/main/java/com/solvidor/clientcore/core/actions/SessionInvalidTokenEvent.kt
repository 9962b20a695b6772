/*
 * Declares a payload-free serializable SocketEvent; id, cid and from default to null, so decoding
 * requires only type.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionInvalidTokenEvent(
    override val body: Unit = Unit,
    override val id: Int? = null,
    override val cid: String? = null,
    override val from: String? = null,
    override val type: String,
) : SocketEvent
