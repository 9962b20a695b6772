/*
 * An internal error with a fixed code and message reporting input that failed sanitization.
 */
package com.solvidor.clientcore.core.api.errors

class UnsanitizedInputError : InternalError(
    code = "internal:error:unsanitized_input",
    message = "The request input did not pass sanitization"
)
