package com.solvidor.clientcore.core.api

/** Why an active session ended without the app asking. */
enum class SessionErrorReason {
    TokenExpired,
    TransportClosed,
    PingTimeout
}
