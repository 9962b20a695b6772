/*
 * Internal error that can wrap a cause; a null message uses a generic default text.
 */
package com.solvidor.clientcore.core.api.errors

internal class IllegalArgumentException(
    message: String? = null,
    cause: Exception? = null
) : InternalError(
    code = "internal:error:illegal_argument_exception",
    message = message ?: "Incorrect arguments provided to method",
    cause = cause
)
