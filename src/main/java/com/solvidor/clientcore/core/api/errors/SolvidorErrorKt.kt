@file:JvmName("SolvidorErrorKt")

package com.solvidor.clientcore.core.api.errors

import com.solvidor.clientcore.core.actions.CSError
import com.solvidor.clientcore.core.actions.SessionError
import com.solvidor.clientcore.core.middlewares.http.HTTPClientError

/**
 * Invoke a callback with an error.
 *
 * @param e The error to invoke the callback with. If the error is an [Exception], it will be converted to a [SolvidorError].
 * Otherwise an [UnexpectedNullValue] will be converted instead.
 * @param callback The callback to invoke. This is a function that takes an [Exception] and a nullable value.
 */
internal fun <T> invokeCallbackWithError(e: Any?, callback: (Exception, T?) -> Unit) = if (e is Exception) {
    // The value slot is always null on error.
    callback(e.toSolvidorError(), null)
} else {
    // Any non-exception input, including null, is reported as an UnexpectedNullValue.
    callback(UnexpectedNullValue().toSolvidorError(), null)
}

/**
 * A SolvidorError passes through unchanged. ServiceTempNotAvailable is checked inside the
 * InternalError branch so it reports NETWORK_ERROR rather than INTERNAL_ERROR. The cause falls
 * back to the exception itself, keeping the original reachable.
 */
internal fun Exception.toSolvidorError(): SolvidorError = when (this) {
    is SolvidorError -> this
    is SessionError -> SolvidorError(
        type = SolvidorErrorType.SESSION_ERROR,
        code = this.code,
        message = this.message,
        cause = this.cause ?: this
    )
    is CSError -> SolvidorError(
        type = SolvidorErrorType.CS_ERROR,
        code = this.code,
        message = this.message,
        cause = this.cause ?: this
    )
    is HTTPClientError -> SolvidorError(
        type = SolvidorErrorType.NETWORK_ERROR,
        message = this.message,
        cause = this.cause ?: this
    )

    is MediaClientError -> SolvidorError(
        type = SolvidorErrorType.INTERNAL_ERROR,
        code = this.code,
        message = this.message,
        cause = this.cause ?: this
    )

    is InternalError -> when (this) {
        is ServiceTempNotAvailable -> SolvidorError(
            type = SolvidorErrorType.NETWORK_ERROR,
            code = this.code,
            message = this.message,
            cause = this.cause ?: this
        )

        else -> SolvidorError(
            type = SolvidorErrorType.INTERNAL_ERROR,
            code = this.code,
            message = this.message,
            cause = this.cause ?: this
        )
    }

    else -> SolvidorError(
        type = SolvidorErrorType.UNKNOWN_ERROR,
        message = this.message,
        cause = this.cause ?: this
    )
}

/**
 * Invoke a callback with an error.
 *
 * @param e The error to invoke the callback with. If the error is an [Exception], it will be converted to a [SolvidorError].
 * Otherwise an [UnexpectedNullValue] will be converted instead.
 * @param callback The callback to invoke. This is a function that takes an [Exception].
 */
internal fun invokeCallbackWithError(e: Any?, callback: (Exception) -> Unit) =
    invokeCallbackWithError<Nothing>(e) { error, _ -> callback(error) }
