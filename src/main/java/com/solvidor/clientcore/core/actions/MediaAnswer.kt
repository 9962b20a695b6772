/*
 * Pairs an id with an sdp string as an answer MediaEvent.
 */
package com.solvidor.clientcore.core.actions

data class MediaAnswer(
    override val id: String,
    val sdp: String
) : MediaEvent
