/*
 * Socket event envelope whose body is decoded as an RTCTransfer payload.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * from defaults to null, so the input may omit it; type has no default, so it must be present.
 */
@Serializable
internal data class RTCTransferEvent(
    override val body: RTCTransfer,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    override val type: String
) : SocketEvent
