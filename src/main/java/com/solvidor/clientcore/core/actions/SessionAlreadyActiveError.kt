/*
 * Connect error reporting that a session is already active when connecting.
 */
package com.solvidor.clientcore.core.actions

/**
 * Both fields have defaults, so a bare constructor call yields the fixed code and message.
 */
data class SessionAlreadyActiveError(
    override val code: String = "session:error:already-active-session",
    override val message: String = "You already have an active session."
) : SessionConnectError(code, message)
