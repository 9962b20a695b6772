package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.Serializable

/**
 * Represents channel-specific origin/destination details.
 *
 * @property type The type of the channel.
 * @property number An optional phone number or identifier associated with the channel.
 * @property user An optional user associated with the channel.
 */
@Serializable
data class ChannelFromTo(
    val type: String? = null,
    val number: String? = null,
    val user: String? = null,
)
