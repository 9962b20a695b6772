/*
 * Describes a GET request for one user, addressed by id or name.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

internal data class GetUserRequest(val userIdOrName: String) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.User(userIdOrName)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.GET
    /**
     * Parses the JSON body as a GetUser using the caller's Json configuration.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<GetUser>(data)
}
