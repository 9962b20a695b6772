/*
 * Attaches a MediaClientError to the media event identified by id.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.errors.MediaClientError

data class MediaErrorEvent(override val id: String, val error: MediaClientError): MediaEvent
