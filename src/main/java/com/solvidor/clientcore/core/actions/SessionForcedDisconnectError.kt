/*
 * Connect error for a server-forced session disconnect, with a default code and message that can
 * be overridden.
 */
package com.solvidor.clientcore.core.actions

data class SessionForcedDisconnectError(
    override val code: String = "session:error:server-forced-disconnect",
    override val message: String = "Session was forcefully disconnected."
) : SessionConnectError(code, message)
