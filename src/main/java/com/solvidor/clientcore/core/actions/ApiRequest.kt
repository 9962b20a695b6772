/*
 * Describes a request action: each implementer names its endpoint path and HTTP verb and turns
 * response text into an ApiResponse, while the body, the query parameters and the sanitized flag
 * have defaults.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.core.middlewares.http.HttpEndpoints
import com.solvidor.clientcore.redux.Actionable
import kotlinx.serialization.json.Json

interface ApiRequest: Actionable {
    val path: HttpEndpoints
    val verb: HTTPClient.HTTPMethod
    /**
     * Defaults to an empty body string.
     */
    fun encode(encoder: Json, originatingSessionId: String): String = ""
    fun queryParams(): Map<String, String?>? = null
    fun isSanitized(): Boolean = true
    fun decode(data: String, decoder: Json): ApiResponse

    companion object {
        const val SANITIZE_STRING_REGEX = """"|'|<|>|&|\|/"""
        const val SANITIZE_URL_REGEX = """"|'|<|>|\|javascript:"""
    }
}
