/*
 * Defines the invalid-token connection error, passing its default code and message up to the
 * SessionConnectError constructor.
 */
package com.solvidor.clientcore.core.actions

internal data class SessionInvalidTokenError(
    override val code: String = "session:error:invalid-token",
    override val message: String = "You provided an invalid token. " +
            "Please provide a valid token."
) : SessionConnectError(code, message)
