/*
 * Defines the core client as the session, event, push, conversation and chat APIs plus action
 * dispatch, together with a builder that assembles one. The builder wraps each supplied socket,
 * HTTP and media client in a logging decorator. It then uses an injected store or creates one from
 * those clients, and layers the API implementations and their logging wrappers over that single
 * store. The logger must be set first, because the socket, http and media setters read it
 * immediately.
 */
package com.solvidor.clientcore.core

import com.solvidor.clientcore.core.api.ChatAPI
import com.solvidor.clientcore.core.api.ChatAPIImpl
import com.solvidor.clientcore.core.api.ConversationAPI
import com.solvidor.clientcore.core.api.ConversationAPIImpl
import com.solvidor.clientcore.core.api.EventAPI
import com.solvidor.clientcore.core.api.EventAPIImpl
import com.solvidor.clientcore.core.api.PushAPI
import com.solvidor.clientcore.core.api.PushAPIImpl
import com.solvidor.clientcore.core.api.SessionAPI
import com.solvidor.clientcore.core.api.SessionAPIImpl
import com.solvidor.clientcore.core.api.VoiceAPIImpl
import com.solvidor.clientcore.core.logging.ChatAPILogger
import com.solvidor.clientcore.core.logging.ConversationAPILogger
import com.solvidor.clientcore.core.logging.HTTPClientLogger
import com.solvidor.clientcore.core.logging.LoggerAdapter
import com.solvidor.clientcore.core.logging.MediaClientLogger
import com.solvidor.clientcore.core.logging.PushAPILogger
import com.solvidor.clientcore.core.logging.SessionAPILogger
import com.solvidor.clientcore.core.logging.SocketClientLogger
import com.solvidor.clientcore.core.logging.VoiceAPILogger
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.core.middlewares.media.MediaClient
import com.solvidor.clientcore.core.middlewares.ws.SocketClient
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Actionable
import com.solvidor.clientcore.redux.Store

interface CoreClient : SessionAPI, EventAPI, PushAPI, ConversationAPI, ChatAPI {
    fun dispatch(action: Action<*>)
    fun dispatch(actionable: Actionable)

    class Builder {
        private lateinit var socket: SocketClient
        private lateinit var http: HTTPClient
        // Stays null unless build(media) is used, because its setter is private.
        private var media: MediaClient? = null
        private lateinit var logger: LoggerAdapter
        // Set only through the internal store setter; when present, build creates no store and
        // ignores socket, http and media.
        private var store: Store? = null

        fun logger(adapter: LoggerAdapter): Builder {
            this.logger = adapter
            return this
        }

        fun socket(client: SocketClient): Builder {
            // Reads logger right away, so calling this before logger throws
            // UninitializedPropertyAccessException.
            this.socket = SocketClientLogger(client, logger)
            return this
        }

        fun http(client: HTTPClient): Builder {
            this.http = HTTPClientLogger(client, logger)
            return this
        }

        private fun media(client: MediaClient): Builder {
            this.media = MediaClientLogger(client, logger)
            return this
        }

        internal fun store(store: Store): Builder {
            this.store = store
            return this
        }

        fun build(): CoreClient {
            // The right side runs only when no store was injected, so socket and http must be set
            // in that case; logger is read further down in either case.
            val store = this.store ?: getStoreWithReducersAndMiddleware(
                this.socket,
                this.http,
                this.media,
                logger
            )

            // One eventAPI is shared by voice and chat and passed to CoreClientImpl unwrapped,
            // unlike the other APIs, which reach it only through their logging wrappers.
            val eventAPI = EventAPIImpl(store)
            val sessionAPI = SessionAPIImpl(store, logger)
            val voiceAPI =
                VoiceAPIImpl(store, eventAPI, logger)
            // Push is given the unwrapped sessionAPI, so session calls made through push bypass
            // SessionAPILogger.
            val pushAPI = PushAPIImpl(store, sessionAPI)
            val conversationAPI = ConversationAPIImpl(store)
            val chatAPI = ChatAPIImpl(store, eventAPI)

            val sessionLogger =
                SessionAPILogger(sessionAPI, logger)
            val voiceLogger =
                VoiceAPILogger(voiceAPI, logger)
            val pushLogger = PushAPILogger(pushAPI, logger)
            val conversationLogger = ConversationAPILogger(
                conversationAPI,
                logger
            )
            val chatLogger = ChatAPILogger(chatAPI, logger)

            return CoreClientImpl(
                store,
                eventAPI,
                sessionLogger,
                voiceLogger,
                pushLogger,
                conversationLogger,
                chatLogger
            )
        }

        fun build(media: MediaClient): CoreClientWithMedia {
            // Media is set before build so that a newly created store receives the media client;
            // an injected store ignores it.
            this.media(media)
            // The cast throws ClassCastException unless build returns a CoreClientWithMedia.
            return build() as CoreClientWithMedia
        }
    }
}
