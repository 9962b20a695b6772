/*
 * Builds an HTTP DELETE for a knocker, with an empty body.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

data class DeleteKnockerRequest(val knockingId: String) : ApiRequest {

     /**
      * The path uses the id without a leading "knocker:", so "knocker:abc" gives "abc" and other
      * ids pass unchanged.
      */
     val requestKnockingId: String = knockingId.removePrefix("knocker:")

     override val path: CSEndPoints = CSEndPoints.Knocker(requestKnockingId)

     override val verb = HTTPClient.HTTPMethod.DELETE

     override fun encode(encoder: Json, originatingSessionId: String): String = ""

     /**
      * The result keeps the id as given, prefix included.
      */
     override fun decode(data: String, decoder: Json): ApiResponse = DeletedKnocker(knockingId)
}
