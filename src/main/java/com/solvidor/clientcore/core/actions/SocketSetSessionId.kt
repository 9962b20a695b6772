/*
 * Socket action that carries a single session id.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.utils.toMaskedString

internal data class SocketSetSessionId(val sessionId: String) : SocketActions {
    /**
     * Replaces the data-class toString, which would otherwise print sessionId verbatim.
     */
    override fun toString() = toMaskedString(mapOf("sessionId" to sessionId))
}
