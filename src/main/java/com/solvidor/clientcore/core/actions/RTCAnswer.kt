package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Class containing all the properties that make up an RTC answer CSEvent.
 */
@Serializable
internal data class RTCAnswer (
    val rtc_id: String,
    val answer: String,
) : CSEvent
