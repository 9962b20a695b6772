/*
 * Actionable that wraps another Action, of any payload type, unchanged as originalAction.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Actionable

data class SessionTimerEvent(
    val originalAction: Action<*>
) : Actionable
