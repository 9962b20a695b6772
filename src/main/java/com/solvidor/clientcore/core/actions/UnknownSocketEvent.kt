/*
 * Actionable holding one raw event string.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Actionable

data class UnknownSocketEvent(val event: String) : Actionable
