package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.Channel
import com.solvidor.clientcore.core.conversation.RTCBandwidth
import com.solvidor.clientcore.core.conversation.RTCHangupReason
import com.solvidor.clientcore.core.conversation.RTCQuality
import kotlinx.serialization.Serializable

/**
 * Serializable model for the RTC hangup event.
 *
 * @property channel The channel of the RTC hangup event.
 * @property bandwidth The bandwidth of the RTC hangup event.
 * @property reason The reason for the RTC hangup event.
 * @property quality The quality of the RTC hangup event.
 * @property direction The direction of the RTC hangup event.
 */
@Serializable
data class RTCHangup(
    val channel: Channel,
    val bandwidth: RTCBandwidth,
    val reason: RTCHangupReason,
    val quality: RTCQuality,
    val direction: String,
) : CSEvent
