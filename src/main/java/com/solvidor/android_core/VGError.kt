package com.solvidor.android_core

import com.solvidor.clientcore.core.api.errors.SolvidorError
import com.solvidor.clientcore.core.api.errors.SolvidorErrorType

/**
 * Copies the type, code, message and cause of the core SolvidorError onto a standard Exception.
 */
class VGError @InternalSolvidorAPI constructor(solvidorError: SolvidorError): Exception(
    solvidorError.message,
    solvidorError.cause
) {
    val type: SolvidorErrorType = solvidorError.type
    val code: String? = solvidorError.code
    override val message: String? = solvidorError.message
    override val cause: Throwable? = solvidorError.cause
}
