/*
 * Names seven media connection states, with Unknown kept apart from New through Closed.
 */
package com.solvidor.clientcore.core.middlewares.media

enum class MediaConnectionState {
    Unknown,
    New,
    Connecting,
    Connected,
    Disconnected,
    Failed,
    Closed
}
