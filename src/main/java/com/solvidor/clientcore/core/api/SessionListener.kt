/*
 * Socket reconnect and session-loss callbacks, raised by CoreClientImpl.
 */
package com.solvidor.clientcore.core.api

interface SessionListener {
    fun onReconnecting()
    fun onReconnection()
    fun onSessionError(reason: SessionErrorReason)
}
