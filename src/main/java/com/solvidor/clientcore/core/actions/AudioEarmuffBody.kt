/*
 * Serializable payload holding one rtc_id string, typed as a CSEvent.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class AudioEarmuffBody(
    val rtc_id: String
) : CSEvent
