/*
 * Describes a GET request for one leg, addressed by legId, and turns the response body into a
 * GetLeg using the Json instance the caller passes in.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal data class GetLegRequest(val legId: String) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.Leg(legId)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.GET

    /**
     * A body that does not fit GetLeg makes decodeFromString throw, and nothing here catches it.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<GetLeg>(data)
}
