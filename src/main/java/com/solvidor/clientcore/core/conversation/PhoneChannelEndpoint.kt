package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

/**
 * Only number has to be present when decoding, because type has a default value.
 */
@Serializable
data class PhoneChannelEndpoint(
    val number: String
) : ChannelEndpoint() {
    // Declared outside the constructor, so equals, hashCode, toString and copy only use number
    override val type: VoiceChannelType = VoiceChannelType.phone
}
