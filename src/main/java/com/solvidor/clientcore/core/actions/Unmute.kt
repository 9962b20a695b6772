/*
 * Media event whose only field is the id it overrides from MediaEvent.
 */
package com.solvidor.clientcore.core.actions

internal data class Unmute(override val id: String) : MediaEvent
