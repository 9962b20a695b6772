/*
 * Media event type holding only the id it is given.
 */
package com.solvidor.clientcore.core.actions

data class DisableEarmuff(override val id: String) : MediaEvent
