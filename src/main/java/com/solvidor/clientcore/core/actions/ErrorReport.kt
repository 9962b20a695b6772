/*
 * An Actionable value that pairs an Exception with its source Action.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Actionable

data class ErrorReport(
    val error: Exception,
    val src: Action<*>
): Actionable
