/*
 * Error value for a session dropped after its ping timeout expired, with fixed default code and
 * message.
 */
package com.solvidor.clientcore.core.actions

data class SessionPingTimeoutDisconnect(
    override val code: String = "session:disconnect:ping-timeout",
    override val message: String = "Session failed due to a ping timeout expiration."
): SessionConnectError(code, message)
