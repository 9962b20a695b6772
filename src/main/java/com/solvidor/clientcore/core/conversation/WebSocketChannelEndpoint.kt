package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
data class WebSocketChannelEndpoint(
    val uri: String
) : ChannelEndpoint() {
    // Kept out of the constructor so that copy, equals and hashCode only look at the uri
    override val type: VoiceChannelType = VoiceChannelType.websocket

    /**
     * Written by hand so only uri is shown, since type is always websocket.
     */
    override fun toString(): String {
        return "WebSocketChannelEndpoint(uri=$uri)"
    }
}
