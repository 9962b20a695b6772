/*
 * Sends a POST to the conversation-members endpoint for cid that adds userId as a joined member,
 * and decodes the reply as a ConversationJoin.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class ConversationJoinRequest(
    val cid: String,
    val userId: String,
    val username: String
) : ApiRequest {

    override val path: CSEndPoints = CSEndPoints.ConversationMembers(cid)

    override val verb = HTTPClient.HTTPMethod.POST

    /**
     * The result is typed as ConversationJoin; decoding fails if the reply does not match that
     * shape.
     */
    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<ConversationJoin>(data)

    /**
     * The session id comes from the caller, so one request object can be encoded for any session.
     */
    override fun encode(encoder: Json, originatingSessionId: String) = encoder.encodeToString(
        Body(
            originating_session = originatingSessionId,
            channel = MemberJoinChannel(),
            user = JoinUser(userId, username)
        )
    )

    /**
     * state and MemberJoinChannel.type hold default values, so they appear in the JSON only when
     * the given Json has encodeDefaults enabled.
     */
    @Serializable
    class Body(
        val originating_session: String,
        val channel: MemberJoinChannel,
        val user: JoinUser,
        val state: String = "joined"
    )

    @Serializable
    data class JoinUser(
        val id: String,
        val name: String
    )

    @Serializable
    data class MemberJoinChannel(
        val type: String = "app"
    )
}
