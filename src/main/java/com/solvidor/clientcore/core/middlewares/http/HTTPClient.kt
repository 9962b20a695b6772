/*
 * Defines the transport contract the middleware calls: request reports an error or a response
 * through one callback, and clear does nothing by default. CSError decodes a server error body.
 */
package com.solvidor.clientcore.core.middlewares.http

import com.solvidor.clientcore.core.actions.CSError

const val HTTP_ERROR_CONNECTION_TIMEOUT = "HTTP_ERROR_CONNECTION_TIMEOUT"
const val HTTP_ERROR_SERVICE_TEMP_UNAVAILABLE = "HTTP_ERROR_SERVICE_TEMP_UNAVAILABLE"

interface HTTPClient {

    enum class HTTPMethod {
        GET,
        POST,
        DELETE,
        PUT,
        PATCH
    }

    fun clear() {}

    fun request(
        verb: HTTPMethod,
        url: String,
        headers: Map<String, String>,
        body: String?,
        callback: (HTTPClientError?, HTTPClientResponse?) -> Unit
    )
}

/**
 * Returns null for a missing or undecodable body, so the caller can substitute its own error.
 */
internal fun CSError(from: HTTPClientResponse): CSError? {
    return try {
        from.body?.let { httpMiddlewareSerializer.decodeFromString(CSError.serializer(), it) }
    } catch (_: Exception) {
        null
    }
}
