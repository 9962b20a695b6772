package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import ry.c_2
import vx.i_2

data class DeleteKnockerRequest(val knockingId: String) : ApiRequest {

     /**
      * The path uses this derived id, while the response still carries the caller's knockingId.
      */
     val requestKnockingId: String = i_2.r0(knockingId, "knocker:")

     override val path: CSEndPoints = CSEndPoints.Knocker(requestKnockingId)

     override val verb = HTTPClient.HTTPMethod.DELETE

     /**
      * An empty string is sent as the request body.
      */
     override fun encode(encoder: c_2, originatingSessionId: String): String = ""

     override fun decode(data: String, decoder: c_2): ApiResponse = DeletedKnocker(knockingId)
}
