package com.solvidor.clientcore.core.actions

/**
 * A session failure with the code the server or the client gave it.
 */
open class SessionError(open val code: String, override val message: String) : Exception(message)

open class SessionConnectError(code: String, message: String) : SessionError(code, message)
