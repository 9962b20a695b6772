/*
 * Builds a PUT request to the ConversationMember endpoint for cid and mid. Its JSON body names the
 * originating session, an app channel and the joined state. The reply is decoded into MemberJoin.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class MemberJoinRequest(
    val cid: String,
    val mid: String,
) : ApiRequest {
    override val path: CSEndPoints = CSEndPoints.ConversationMember(cid, mid)
    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.PUT

    /**
     * Only the session id varies between bodies, because the channel and state always take their
     * defaults.
     */
    override fun encode(encoder: Json, originatingSessionId: String): String =
        encoder.encodeToString(Body(originatingSessionId, MemberJoinChannel()))

    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<MemberJoin>(data)

    /**
     * The property names are snake_case because they are written out as the JSON keys unchanged.
     */
    @Serializable
    class Body(
        val originating_session: String,
        val channel: MemberJoinChannel,
        val state: String = "joined",
    )

    @Serializable
    data class MemberJoinChannel(
        val type: String = "app",
    )
}
