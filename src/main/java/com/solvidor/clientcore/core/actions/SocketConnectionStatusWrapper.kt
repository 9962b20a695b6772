/*
 * Dispatchable action pairing a connection status with an optional timestamp; both fields are
 * mutable.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Actionable

data class SocketConnectionStatusWrapper(
    var state: SocketConnectionStatus,
    var timestamp: Number?
) : Actionable
