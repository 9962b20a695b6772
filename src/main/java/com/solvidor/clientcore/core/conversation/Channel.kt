/*
 * Channel description decoded from JSON, whose from and to endpoints go through
 * ChannelEndpointSerializer; every field but type may be missing.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    val id: String? = null,
    val knocking_id: String? = null,
    val type: String,
    val leg_ids: List<String>? = null,
    @Serializable(with = ChannelEndpointSerializer::class)
    val from: ChannelEndpoint? = null,
    @Serializable(with = ChannelEndpointSerializer::class)
    val to: ChannelEndpoint? = null
){
    /**
     * Passes id as both constructor arguments, so both hold the same value, null included.
     */
    internal fun toChannel() = com.solvidor.clientcore.core.api.models.Channel(
        id,
        id
    )
}
