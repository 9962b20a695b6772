/*
 * Pairs an id with an sdp string as an offer MediaEvent.
 */
package com.solvidor.clientcore.core.actions

data class MediaOffer(
    override val id: String,
    val sdp: String
) : MediaEvent
