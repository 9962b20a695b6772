/*
 * Serializable endpoint that carries one user string and always reports the app channel type.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
data class AppChannelEndpoint(val user: String) : ChannelEndpoint() {
    override val type: VoiceChannelType = VoiceChannelType.app
}
