/*
 * An internal error with a fixed code and message reporting that no call was found.
 */
package com.solvidor.clientcore.core.api.errors

class NoCallFound : InternalError(
    code = "internal:error:no_call_found",
    message = "No call was found"
)
