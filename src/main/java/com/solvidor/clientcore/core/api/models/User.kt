/*
 * Holds a user's required id and name, plus optional profile, channel and timestamp fields that
 * default to null.
 */
package com.solvidor.clientcore.core.api.models

data class User(
    val id: String,
    val name: String,
    val displayName: String? = null,
    val channels: UserChannels? = null,
    val timestamp: UserTimestamp? = null,
    val imageUrl: String? = null,
    val customData: String? = null
)
