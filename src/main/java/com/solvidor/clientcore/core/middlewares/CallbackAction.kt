package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.redux.Actionable

/**
 * Represents an arbitrary block of code to be invoked with a value.
 *
 * @property fn The wrapped function.
 * @property value The value to be passed to [fn] when invoking.
 */
data class CallbackAction(val fn: (Any?) -> Unit, val value: Any?): Actionable
