/*
 * Contract between the socket middleware and a platform socket transport. The middleware calls the
 * control methods in response to store actions and installs a SocketClientDelegate. The transport
 * reports raw events and connection status changes back through that delegate, and they become
 * store actions. ISocketConfig lists connection and reconnection options as properties.
 */
package com.solvidor.clientcore.core.middlewares.ws

import com.solvidor.clientcore.core.actions.SocketConnectionFailedReason
import com.solvidor.clientcore.core.actions.SocketConnectionStatus
import com.solvidor.clientcore.core.actions.UnknownSocketEvent

/** The socket transport the socket middleware drives. */
interface SocketClient {
    /**
     * Set by socketMiddleware when it is built; assigning another delegate later diverts events
     * away from the store.
     */
    var delegate: SocketClientDelegate?
    fun connect(
        host: String,
        path: String,
        reconnectionAttempts: Number,
        reconnectionDelay: Number,
        randomizationFactor: Number,
        token: String,
        sessionId: String?,
        query: String,
    )
    fun disconnect()
    fun emit(type: String, msg: Map<String, Any>?, callback: (error: Exception?, response: String?) -> Unit)
    fun setConnectParamsSocketConfig(sessionId: String, token: String)
    fun setSocketSessionId(sessionId: String)
    fun setSocketToken(token: String)
    /**
     * timeoutMiddleware uses this to run a callback once after the given number of milliseconds.
     */
    fun startVerifyResponseTimer(milliseconds: Number, callback: () -> Unit)
}

interface SocketClientDelegate {
    fun didReceiveNewSocketEvent(event: UnknownSocketEvent)
    fun didReceiveNewSocketConnectionStatusEvent(
        status: SocketConnectionStatus,
        reason: SocketConnectionFailedReason?,
        timestamp: Number?,
        retryNumber: Int?
    )
}

interface ISocketConfig {
    var query: String
    val path: String
    val forceNew: Boolean
    val transports: Array<String>
    val reconnection: Boolean
    val reconnectionAttempts: Number
    val reconnectionDelay: Number
    val randomizationFactor: Number
}
