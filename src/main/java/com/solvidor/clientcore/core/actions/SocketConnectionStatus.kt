/*
 * The three socket connection states: Disconnected, Reconnecting and Connected, in that declared
 * order.
 */
package com.solvidor.clientcore.core.actions

enum class SocketConnectionStatus {
    Disconnected,
    Reconnecting,
    Connected
}
