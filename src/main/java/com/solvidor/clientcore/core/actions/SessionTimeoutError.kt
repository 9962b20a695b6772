/*
 * SessionConnectError for a session that ended by timeout; the default code and message are also
 * passed to the superclass constructor.
 */
package com.solvidor.clientcore.core.actions

data class SessionTimeoutError(
    override val code: String = "session:error:timeout",
    override val message: String = "Session failed due to a timeout expiration."
) : SessionConnectError(code, message)
