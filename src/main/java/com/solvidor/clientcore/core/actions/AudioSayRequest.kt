/*
 * Sends an "audio:say" event to one conversation's events endpoint as a POST. encode nests the
 * request's playback fields in AudioSayBody, wraps that in Body with the sender and originating
 * session, and serializes it with the Json passed in. decode parses the reply into an AudioSay
 * response.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.http.CSEndPoints
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal data class AudioSayRequest(
    val cid: String,
    val mid: String,
    val text: String,
    val level: Int,
    val loop: Int,
    val queue: Boolean,
    val voiceName: String,
    val ssml: Boolean
): ApiRequest {
    /**
     * The path is built from cid, so each request is bound to the events of a single conversation.
     */
    override val path: CSEndPoints = CSEndPoints.ConversationEvents(cid)
    override val verb = HTTPClient.HTTPMethod.POST

    override fun decode(data: String, decoder: Json): ApiResponse {
        return decoder.decodeFromString<AudioSay>(data)
    }

    override fun encode(
        encoder: Json,
        originatingSessionId: String
    ): String {
        // mid is sent as the event's "from". The originating session id comes from the caller and
        // is not stored on the request.
        return encoder.encodeToString(
            Body(
                type = "audio:say",
                from = mid,
                originating_session = originatingSessionId,
                body = AudioSayBody(
                    text = text,
                    level = level,
                    loop = loop,
                    queue = queue,
                    voice_name = voiceName,
                    ssml = ssml
                )
            )
        )
    }

    /**
     * The property names here and in AudioSayBody become the JSON keys, so renaming one changes
     * the wire format.
     */
    @Serializable
    internal class Body(
        val type: String,
        val from: String,
        val originating_session: String,
        val body: AudioSayBody
    )

    @Serializable
    internal data class AudioSayBody(
        val text: String,
        val level: Int,
        val loop: Int,
        val queue: Boolean,
        val voice_name: String,
        val ssml: Boolean
    )
}
