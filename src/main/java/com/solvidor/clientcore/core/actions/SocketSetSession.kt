/*
 * Action that sets the session id and token; its toString shows both only through toMaskedString.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.utils.toMaskedString

internal data class SocketSetSession(
    val sessionId: String,
    val token: String
) : SocketActions {
    override fun toString(): String =
        toMaskedString(mapOf("token" to token, "sessionId" to sessionId))
}
