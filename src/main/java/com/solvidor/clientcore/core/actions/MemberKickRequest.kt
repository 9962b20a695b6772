/*
 * Removes member mid from conversation cid with an HTTP DELETE on the conversation-member
 * endpoint, optionally passing a reason as query parameters.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.json.Json

internal data class MemberKickRequest(
    val cid: String,
    val mid: String,
    val reasonText: String? = null,
    val reasonCode: String? = null
) : ApiRequest {

    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.DELETE

    override val path: CSEndPoints = CSEndPoints.ConversationMember(cid, mid, "v0.2")
    /**
     * The DELETE sends no body, so the encoded payload is empty.
     */
    override fun encode(encoder: Json, originatingSessionId: String): String = ""

    /**
     * The response text is ignored and success is reported as MemberLeft, built from the request's
     * own ids.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        MemberLeft(cid, mid)
    /**
     * Either reason alone adds both parameters, with the missing one sent empty: reasonCode "x"
     * alone gives reason_code=x and reason_text="".
     */
    override fun queryParams(): Map<String, String>? =
        if (reasonText == null && reasonCode == null) null
        else mapOf("reason_code" to (reasonCode ?: ""), "reason_text" to (reasonText ?: ""))
}
