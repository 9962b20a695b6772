/*
 * Serializable socket event that carries a MemberMedia body along with its id, cid, sender and
 * type.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class MemberMediaEvent(
    val _embedded: Embedded?,
    override val body: MemberMedia,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    override val type: String
) : SocketEvent
