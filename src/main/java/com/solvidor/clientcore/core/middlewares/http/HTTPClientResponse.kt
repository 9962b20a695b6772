/*
 * Status code and optional raw body returned by an HTTPClient request.
 */
package com.solvidor.clientcore.core.middlewares.http

data class HTTPClientResponse(val statusCode: Int, val body: String? = null)
