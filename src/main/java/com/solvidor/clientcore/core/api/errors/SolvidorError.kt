/*
 * Public error type that callbacks receive; toSolvidorError passes an existing one through
 * unchanged.
 */
package com.solvidor.clientcore.core.api.errors

class SolvidorError(
    val type: SolvidorErrorType = SolvidorErrorType.UNKNOWN_ERROR,
    val code: String? = null,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
