package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.Serializable

/**
 * Represents a communication channel.
 *
 * @property id An optional identifier for the channel.
 * @property number An optional phone number or identifier associated with the channel.
 */
@Serializable
data class Channel(
    val id: String? = null,
    val number: String? = null,
)
