/*
 * Transport failure passed to HTTPClient callbacks, with an optional message and cause.
 */
package com.solvidor.clientcore.core.middlewares.http

class HTTPClientError(message: String = "", cause: Exception? = null) : Exception(message, cause)
