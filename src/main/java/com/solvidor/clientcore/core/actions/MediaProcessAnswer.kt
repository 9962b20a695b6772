/*
 * Has the same fields as MediaAnswer but is a separate MediaEvent type.
 */
package com.solvidor.clientcore.core.actions

data class MediaProcessAnswer(
    override val id: String,
    val sdp: String
): MediaEvent
