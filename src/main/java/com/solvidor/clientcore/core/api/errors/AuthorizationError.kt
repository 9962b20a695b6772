/*
 * A null message yields just "Authorization Error"; otherwise the message follows after a colon.
 */
package com.solvidor.clientcore.core.api.errors

internal class AuthorizationError(
    message: String? = null
) : InternalError(
    code = "internal:auth:authorization_error",
    message = "Authorization Error${message?.let { ": $message" } ?: ""}"
)
