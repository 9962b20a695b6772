/*
 * Declares a MediaEvent whose only data is its id.
 */
package com.solvidor.clientcore.core.actions

data class CallReconnectionRetry(override val id: String) : MediaEvent
