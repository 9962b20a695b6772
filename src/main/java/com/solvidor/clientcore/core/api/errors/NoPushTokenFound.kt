/*
 * An internal error with a fixed code and message reporting a missing push token.
 */
package com.solvidor.clientcore.core.api.errors

class NoPushTokenFound : InternalError(
    code = "internal:error:no_push_token_found",
    message = "No push token was provided"
)
