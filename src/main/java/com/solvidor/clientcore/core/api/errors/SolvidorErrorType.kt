package com.solvidor.clientcore.core.api.errors

/**
 * A coarse category set by toSolvidorError; the code string identifies the specific failure.
 */
enum class SolvidorErrorType {
    CS_ERROR,
    SESSION_ERROR,
    INTERNAL_ERROR,
    NETWORK_ERROR,
    UNKNOWN_ERROR,
}
