/*
 * Base for media failures; each subclass supplies a code, and toSolvidorError maps every one to
 * INTERNAL_ERROR.
 */
package com.solvidor.clientcore.core.api.errors

sealed class MediaClientError(
    val code: String,
    override val message: String,
    override val cause: Throwable? = null
) : Exception(message, cause) {

    protected companion object {
        const val UNKNOWN_FAILURE = "Unknown failure"
    }
}
