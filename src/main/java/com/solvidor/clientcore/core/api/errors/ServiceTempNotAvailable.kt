/*
 * An internal error with a fixed code and message reporting that the service is temporarily
 * unavailable.
 */
package com.solvidor.clientcore.core.api.errors

class ServiceTempNotAvailable : InternalError(
    code = "internal:error:service_temp_not_available",
    message = "The service is temporarily unavailable"
)
