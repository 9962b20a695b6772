/*
 * Connect action holding a token and an optional session id. Its toString goes through
 * toMaskedString, and a null sessionId becomes the text "null".
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.utils.toMaskedString

internal data class SocketConnect(
    val token: String,
    val sessionId: String?
) : SocketActions {
    override fun toString(): String =
        toMaskedString(mapOf("token" to token, "sessionId" to sessionId.toString()))
}
