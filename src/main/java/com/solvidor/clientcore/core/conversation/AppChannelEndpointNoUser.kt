/*
 * Single shared serializable endpoint that reports the app type but carries no user.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
object AppChannelEndpointNoUser : ChannelEndpoint() {
    override val type: VoiceChannelType = VoiceChannelType.app
}
