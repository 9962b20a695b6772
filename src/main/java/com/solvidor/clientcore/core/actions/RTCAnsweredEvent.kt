package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Serializable model for the RTC answered socket event.
 *
 * @property body The body of the RTC answered event.
 * @property id The ID of the event.
 * @property cid The conversation ID.
 * @property from The sender of the event, if any.
 * @property type The type of the RTC answered event.
 */
@Serializable
data class RTCAnsweredEvent(
    override val body: RTCAnswered,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    override val type: String,
) : SocketEvent
