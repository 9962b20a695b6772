package com.solvidor.android_core

import com.solvidor.clientcore.core.api.ClientConfig
import com.solvidor.clientcore.core.api.ClientConfigRegion
import com.solvidor.clientcore.core.api.DefaultConfig

/**
 * Every default comes from coreConfig, which is resolved once for the region at construction.
 * Changing the region needs a new instance, and editing these vars never alters coreConfig.
 */
open class VGClientConfig(
    region: ClientConfigRegion = DefaultConfig.REGION,
) {

    /**
     * @suppress
     */
    @InternalSolvidorAPI
    internal val coreConfig = ClientConfig.config(
        region,
        "android",
        "Generic Android API Level",
        ""
    )

    /**
     * The Solvidor API URL used by the client.
     */
    var apiUrl: String = coreConfig.apiUrl

    /**
     * The Solvidor WebSocket URL used by the client for the client socket.
     */
    var websocketUrl: String = coreConfig.websocketUrl

    /**
     * The Solvidor WebSocket path used by the client for the client socket.
     */
    var websocketPath: String = coreConfig.websocketPath

    /**
     * Whether the client can receive invites through the WebSocket.
     */
    var enableWebsocketInvites: Boolean = coreConfig.enableWebsocketInvites

    /**
     * @suppress
     */
    @InternalSolvidorAPI
    var rtcStatsTelemetry: Boolean = coreConfig.rtcStatsTelemetry

    /**
     * Whether the client should automatically reconnect media.
     */
    var autoReconnectMedia: Boolean = coreConfig.autoReconnectMedia

    /**
     * Whether noise suppression is enabled on the client.
     */
    var enableNoiseSuppression: Boolean = coreConfig.enableNoiseSuppression
}
