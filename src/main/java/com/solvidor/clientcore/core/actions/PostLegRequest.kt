/*
 * Describes a POST to the legs endpoint that sends an offer: encode wraps the held sdp in nested
 * serializable classes together with the caller's session id, and decode reads the reply as
 * PostLeg.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class PostLegRequest(val sdp: String): ApiRequest {
    @Serializable
    internal class Body(
        val originating_session: String,
        val body: PostLegBody
    )

    @Serializable
    internal data class PostLegOffer(
        val type: String,
        val sdp: String
    )

    @Serializable
    internal data class PostLegBody(
        val offer: PostLegOffer
    )

    override val path: CSEndPoints = CSEndPoints.Legs()
    override val verb = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse =
        decoder.decodeFromString<PostLeg>(data)

    override fun encode(encoder: Json, originatingSessionId: String): String {
        // Field names become JSON keys as written, in declaration order, so session id s1 yields
        // {"originating_session":"s1","body":{"offer":{"type":"offer","sdp":"..."}}}; type is
        // always the literal offer.
        val postLegReq = Body(
            body = PostLegBody(
                offer = PostLegOffer(
                    type = "offer",
                    sdp = sdp
                )
            ),
            originating_session = originatingSessionId
        )
        return encoder.encodeToString(postLegReq)
    }
}
