/*
 * Wrappers around the core APIs and the HTTP, socket and media clients. Kotlin class delegation
 * (by) forwards every member to the wrapped instance, and a few methods are overridden to write a
 * log line before calling the wrapped one. The wrappers that log build a topic logger named after
 * the interface they wrap. A caller uses the wrapper in place of the raw object.
 */
package com.solvidor.clientcore.core.logging

import com.solvidor.clientcore.core.api.ChatAPI
import com.solvidor.clientcore.core.api.ConversationAPI
import com.solvidor.clientcore.core.api.PushAPI
import com.solvidor.clientcore.core.api.SessionAPI
import com.solvidor.clientcore.core.api.VoiceAPI
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.core.middlewares.http.HTTPClientError
import com.solvidor.clientcore.core.middlewares.http.HTTPClientResponse
import com.solvidor.clientcore.core.middlewares.media.MediaClient
import com.solvidor.clientcore.core.middlewares.ws.SocketClient

// Each wraps one part of the core, logs the calls that matter and forwards every call.

class SessionAPILogger(private val api: SessionAPI, logger: LoggerAdapter) : SessionAPI by api {
    /**
     * Lines from this wrapper carry the SessionAPI topic.
     */
    private val log = logger.topic("SessionAPI")
    override fun createSession(token: String, sessionId: String?, callback: (Exception?, String?) -> Unit) {
        // The token is left out of the line; only the session id, which may be null, is logged.
        log.i { "createSession() sessionId: $sessionId" }
        // The callback passes straight through, so results and errors are not logged here.
        api.createSession(token, sessionId, callback)
    }
}

class VoiceAPILogger(private val api: VoiceAPI, logger: LoggerAdapter) : VoiceAPI by api {
    private val log = logger.topic("VoiceAPI")
    override fun answerCall(callId: String, callback: (Exception?) -> Unit) {
        // Logs the call id at Info, then forwards; the outcome reaches the caller's callback
        // unlogged.
        log.i { "answerCall() callId: $callId" }
        api.answerCall(callId, callback)
    }
}

/**
 * Overrides nothing, so every member forwards to the wrapped PushAPI through delegation.
 */
class PushAPILogger(private val api: PushAPI, logger: LoggerAdapter) : PushAPI by api

class ConversationAPILogger(private val api: ConversationAPI, logger: LoggerAdapter) : ConversationAPI by api

class ChatAPILogger(private val api: ChatAPI, logger: LoggerAdapter) : ChatAPI by api

class HTTPClientLogger(private val client: HTTPClient, logger: LoggerAdapter) : HTTPClient by client {
    private val log = logger.topic("HTTPClient")
    override fun request(
        verb: HTTPClient.HTTPMethod, url: String, headers: Map<String, String>, body: String?,
        callback: (HTTPClientError?, HTTPClientResponse?) -> Unit
    ) {
        // Only the verb and URL are logged, at Debug; headers and body are not. The lambda form
        // builds the text only when some logger accepts Debug.
        log.d { "$verb $url" }
        client.request(verb, url, headers, body, callback)
    }
}

/**
 * Overrides nothing, so every member forwards to the wrapped client.
 */
class SocketClientLogger(private val client: SocketClient, logger: LoggerAdapter) : SocketClient by client

class MediaClientLogger(private val client: MediaClient, logger: LoggerAdapter) : MediaClient by client
