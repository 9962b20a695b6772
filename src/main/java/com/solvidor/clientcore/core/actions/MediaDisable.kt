/*
 * A MediaEvent holding nothing beyond the id it overrides.
 */
package com.solvidor.clientcore.core.actions

data class MediaDisable(override val id: String): MediaEvent
