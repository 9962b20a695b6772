/*
 * A value type implementing MediaEvent whose only state is the overridden id.
 */
package com.solvidor.clientcore.core.actions

data class DisableNoiseSuppression(override val id: String): MediaEvent
