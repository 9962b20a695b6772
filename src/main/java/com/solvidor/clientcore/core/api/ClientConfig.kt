package com.solvidor.clientcore.core.api

/**
 * The hosts and flags of one region. A server set by the system properties `solvidor.apiUrl`,
 * `solvidor.websocketUrl` and `solvidor.websocketPath` (or the environment variables
 * SOLVIDOR_API_URL, SOLVIDOR_WEBSOCKET_URL, SOLVIDOR_WEBSOCKET_PATH) is used before the region's.
 */
data class ClientConfig(
    val apiUrl: String,
    val websocketUrl: String,
    val websocketPath: String,
    val rtcStatsUrl: String,
    val enableWebsocketInvites: Boolean,
    val rtcStatsTelemetry: Boolean,
    val autoReconnectMedia: Boolean,
    val enableNoiseSuppression: Boolean,
    val osFamily: String,
    val osRevision: String,
    val osVersion: String,
) {
    companion object {
        /** The regional hosts are not in this code base: a region without the setting has none. */
        private val regionalHosts = mapOf(
            ClientConfigRegion.US to "",
            ClientConfigRegion.EU to "",
            ClientConfigRegion.AP to "",
        )

        private fun setting(name: String, env: String): String? =
            System.getProperty(name)?.takeIf { it.isNotEmpty() } ?: System.getenv(env)?.takeIf { it.isNotEmpty() }

        fun config(region: ClientConfigRegion, osFamily: String, osRevision: String, osVersion: String): ClientConfig {
            val host = regionalHosts.getValue(region)
            return ClientConfig(
                apiUrl = setting("solvidor.apiUrl", "SOLVIDOR_API_URL") ?: host,
                websocketUrl = setting("solvidor.websocketUrl", "SOLVIDOR_WEBSOCKET_URL") ?: host,
                websocketPath = setting("solvidor.websocketPath", "SOLVIDOR_WEBSOCKET_PATH") ?: "/socket.io",
                rtcStatsUrl = setting("solvidor.apiUrl", "SOLVIDOR_API_URL") ?: host,
                enableWebsocketInvites = true,
                rtcStatsTelemetry = false,
                autoReconnectMedia = true,
                enableNoiseSuppression = false,
                osFamily = osFamily,
                osRevision = osRevision,
                osVersion = osVersion,
            )
        }
    }
}
