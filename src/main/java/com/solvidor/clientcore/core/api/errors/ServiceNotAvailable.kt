package com.solvidor.clientcore.core.api.errors

/**
 * Error thrown when the requested service is not available.
 */
internal class ServiceNotAvailable(
    statusCode: Int = 500
) : InternalError(
    code = "internal:error:service_no_available",
    message = "ServiceNotAvailable:$statusCode"
)
