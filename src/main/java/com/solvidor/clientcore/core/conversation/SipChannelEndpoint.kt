/*
 * Names a SIP endpoint by URI with optional credentials, which default to null, and its type is
 * always sip.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
data class SipChannelEndpoint(
    val uri: String,
    val username: String? = null,
    val password: String? = null
) : ChannelEndpoint() {
    override val type: VoiceChannelType = VoiceChannelType.sip
}
