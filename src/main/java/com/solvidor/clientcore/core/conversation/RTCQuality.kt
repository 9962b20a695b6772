/*
 * Carries one set of call-quality readings as a serializable value, with the snake_case property
 * names used as the serialized keys.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
data class RTCQuality(
    val mos_score: Float,
    val quality_percentage: Float,
    val jitter_min_var: Float,
    val jitter_max_var: Float,
    val jitter_loss_rate: Float,
    val jitter_burst_rate: Float,
    val flaw_total: Int,
    val packet_cnt: Int,
    val packet_loss_perc: Float
)
