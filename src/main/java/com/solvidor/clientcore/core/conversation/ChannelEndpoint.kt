/*
 * Base type for every channel endpoint, each exposing its voice channel type.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
sealed class ChannelEndpoint {
    abstract val type: VoiceChannelType
}
