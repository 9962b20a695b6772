/*
 * Serializable payload for a successful session, holding ids, name, API key and an optional list
 * of pending socket events, which defaults to null.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class SessionSuccess(
    val id: String,
    val user_id: String,
    val name: String,
    val api_key: String,
    val pending_events: List<@Serializable(with = SocketEventSerializer::class) SocketEvent>? = null
): CSEvent
