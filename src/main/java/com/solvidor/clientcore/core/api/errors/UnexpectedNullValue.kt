/*
 * An internal error with a fixed code and message reporting an unexpected null value.
 */
package com.solvidor.clientcore.core.api.errors

class UnexpectedNullValue : InternalError(
    code = "internal:error:unexpected_null_value",
    message = "An unexpected null value was received"
)
