package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails whenever any key, statusHistory included, is missing.
 */
@Serializable
data class LegStatusUpdate
/**
 *
 * @param direction The direction of the leg.
 * @param leg_id The identifier of the leg.
 * @param status The status of the leg.
 * @param type The underlying type of the leg.
 * @param statusHistory Status history for the leg
 *
 */ (

    val direction: String,

    val leg_id: String,

    val status: String,

    val type: String,
    val statusHistory: List<LegStatusHistory>
) : CSEvent
