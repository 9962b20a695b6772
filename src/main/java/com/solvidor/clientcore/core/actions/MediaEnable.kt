/*
 * A MediaEvent with an id and local media, defaulting to MediaTransport().
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.MediaTransport

data class MediaEnable(
    override val id: String,
    val localMedia: MediaTransport = MediaTransport(),
): MediaEvent
