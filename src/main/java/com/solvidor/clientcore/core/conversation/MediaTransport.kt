/*
 * Immutable snapshot of local and remote descriptions plus a connected flag, defaulting to unset
 * and disconnected.
 */
package com.solvidor.clientcore.core.conversation

data class MediaTransport(
    val localDescription: MediaDescription? = null,
    val remoteDescription: MediaDescription? = null,
    val connected: Boolean = false
)
