package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Only from may be missing when decoded; it then becomes null.
 */
@Serializable
data class RTCHangupEvent(
    /**
     * Hangup event
     */
    override val body: RTCHangup,
    /**
     * Numeric ID for this event
     */
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    /**
     * Event type
     */
    override val type: String
) : SocketEvent
