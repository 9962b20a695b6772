package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Actionable

/**
 * Data-class equality means two timeouts with equal callbackAction and delay compare equal.
 */
data class TimeoutAction(
    val callbackAction: Actionable,
    val delay: Int
) : Actionable
