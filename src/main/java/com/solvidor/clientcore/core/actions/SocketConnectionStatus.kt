package com.solvidor.clientcore.core.actions

/**
 * Socket state, paired with an optional timestamp in SocketConnectionStatusWrapper.
 */
internal enum class SocketConnectionStatus {
    Disconnected,
    Reconnecting,
    Connected
}
