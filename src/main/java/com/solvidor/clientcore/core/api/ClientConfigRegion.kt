package com.solvidor.clientcore.core.api

/**
 * The data-centre regions the client can be pointed at.
 */
enum class ClientConfigRegion {
    US,
    EU,
    AP
}
