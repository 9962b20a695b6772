/*
 * Session connect error for an invalid user, with a default code and message.
 */
package com.solvidor.clientcore.core.actions

data class UserInvalidUserError(
    override val code: String = "user:error:invalid-user",
    override val message: String = "You provided an invalid user. Please provide a valid user."
) : SessionConnectError(code, message)
