package com.solvidor.clientcore.core.api.errors

/**
 * Sealed, so subclasses stay in this package; toSolvidorError maps all but ServiceTempNotAvailable
 * to INTERNAL_ERROR.
 */
sealed class InternalError(
    val code: String,
    override val message: String,
    override val cause: Exception? = null
) : Exception(message, cause)
