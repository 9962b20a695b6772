/*
 * Builds the POST request that invites a named user into a conversation, turning the conversation
 * id into the members endpoint, encoding a nested JSON body per call and decoding the reply as a
 * ConversationInvite.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class ConversationInviteRequest(
    val cid: String,
    val username: String
) : ApiRequest {
    /**
     * Property names are snake_case so kotlinx.serialization writes them as JSON keys unchanged.
     */
    @Serializable
    class Body(
        val originating_session: String,
        val state: String,
        val user: ConversationInviteUser,
        val channel: ConversationInviteChannel
    )

    @Serializable
    data class ConversationInviteUser(val name: String)

    @Serializable
    data class ConversationInviteChannel(
        val type: String = "app",
        val from: ConversationInviteFrom,
        val to: ConversationInviteTo
    )

    @Serializable
    data class ConversationInviteFrom(val type: String = "app")

    @Serializable
    data class ConversationInviteTo(val type: String = "app")

    /**
     * The cid given at construction picks the conversation whose members endpoint receives the
     * invite.
     */
    override val path: CSEndPoints = CSEndPoints.ConversationMembers(cid)

    override val verb: HTTPClient.HTTPMethod = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<ConversationInvite>(data)

    override fun encode(encoder: Json, originatingSessionId: String): String {
        // The membership state is always invited, and the session id comes from the caller rather
        // than the request.
        val body = Body(
            originating_session = originatingSessionId,
            state = "invited",
            user = ConversationInviteUser(name = username),
            channel = ConversationInviteChannel(
                type = "app",
                from = ConversationInviteFrom(),
                to = ConversationInviteTo()
            )
        )
        // The type fields all equal their app default, so whether they appear depends on the
        // encoder's encodeDefaults setting.
        return encoder.encodeToString(body)
    }
}
