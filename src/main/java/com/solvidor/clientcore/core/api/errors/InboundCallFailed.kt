/*
 * Despite its voice code prefix, toSolvidorError maps it to INTERNAL_ERROR as an InternalError.
 */
package com.solvidor.clientcore.core.api.errors

internal class InboundCallFailed(
    cause: Exception? = null
) : InternalError(
    code = "voice:error:inbound_call_failed",
    message = "Inbound call failed",
    cause = cause
)
