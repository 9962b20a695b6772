/*
 * Connect error with a fixed default code, raised when the client side disconnects.
 */
package com.solvidor.clientcore.core.actions

data class SessionClientDisconnect(
    override val code: String = "session:disconnect:client-disconnect",
    override val message: String = "Session failed because client disconnected."
) : SessionConnectError(code, message)
