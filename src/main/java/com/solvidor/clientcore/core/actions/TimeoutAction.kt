package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Actionable

/**
 * Data-class equality means two timeouts with equal payload and timeoutMillis compare equal.
 */
data class TimeoutAction(
    val payload: Actionable,
    val timeoutMillis: Int
) : Actionable
