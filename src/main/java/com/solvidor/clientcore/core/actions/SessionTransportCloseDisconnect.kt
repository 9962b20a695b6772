/*
 * SessionConnectError for a closed websocket transport; its default code and message are also
 * handed to the superclass constructor.
 */
package com.solvidor.clientcore.core.actions

data class SessionTransportCloseDisconnect(
    override val code: String = "session:disconnect:websocket-transport-closed",
    override val message: String = "Session failed because websocket transport has been closed."
) : SessionConnectError(code, message)
