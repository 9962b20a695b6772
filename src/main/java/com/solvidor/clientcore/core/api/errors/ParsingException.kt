/*
 * Internal error that always wraps a non-null cause from a failed parse.
 */
package com.solvidor.clientcore.core.api.errors

internal class ParsingException (
    cause: Exception,
) : InternalError(
    code = "internal:error:parsing_exception",
    message = "Error throw whilst parsing data",
    cause = cause
)
