/*
 * Holds socket settings for ISocketConfig; only query is a var, so it can change after
 * construction.
 */
package com.solvidor.clientcore.core.middlewares.ws

/**
 * By default it forces a new websocket-only connection that reconnects up to five times.
 */
internal data class SocketConfig(
    override var query: String,
    override val path: String,
    override val forceNew: Boolean = true,
    override val transports: Array<String> = arrayOf("websocket"),
    override val reconnection: Boolean = true,
    override val reconnectionAttempts: Number = 5,
    override val reconnectionDelay: Number = 5,
    override val randomizationFactor: Number = 0.75
) : ISocketConfig
