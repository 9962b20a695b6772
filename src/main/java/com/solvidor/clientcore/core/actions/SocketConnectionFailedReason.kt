/*
 * Reasons a socket connection failed: server or client disconnect, network error, or ping timeout.
 */
package com.solvidor.clientcore.core.actions

enum class SocketConnectionFailedReason {
    ServerDisconnected,
    ClientDisconnected,
    ClientNetworkError,
    PingTimeout,
}
