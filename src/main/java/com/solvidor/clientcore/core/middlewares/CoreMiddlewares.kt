/*
 * Redux-style middlewares that link the store to the socket and media clients. Each factory takes
 * the store and a client and returns a function of next, which returns the per-action handler.
 * When next is supplied, socketMiddleware and mediaMiddleware install the client's delegate, so
 * client callbacks turn into dispatched actions. Socket and media side effects run after next(a),
 * so the rest of the chain handles the action before the client acts. Raw socket events are
 * decoded and redispatched instead of being passed down the chain.
 */
package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.core.actions.MediaAnswer
import com.solvidor.clientcore.core.actions.MediaConnectionStateUpdate
import com.solvidor.clientcore.core.actions.MediaDisable
import com.solvidor.clientcore.core.actions.MediaOffer
import com.solvidor.clientcore.core.actions.Mute
import com.solvidor.clientcore.core.actions.SocketConnect
import com.solvidor.clientcore.core.actions.SocketDisconnect
import com.solvidor.clientcore.core.actions.SocketEmitAction
import com.solvidor.clientcore.core.actions.SocketEventSerializer
import com.solvidor.clientcore.core.actions.SocketSetSession
import com.solvidor.clientcore.core.actions.SocketSetSessionId
import com.solvidor.clientcore.core.actions.SocketStatus
import com.solvidor.clientcore.core.actions.TimeoutAction
import com.solvidor.clientcore.core.actions.UnknownSocketEvent
import com.solvidor.clientcore.core.actions.Unmute
import com.solvidor.clientcore.core.api.errors.ProcessOfferError
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.logging.d
import com.solvidor.clientcore.core.logging.e
import com.solvidor.clientcore.core.middlewares.media.MediaClient
import com.solvidor.clientcore.core.middlewares.media.MediaClientDelegate
import com.solvidor.clientcore.core.middlewares.media.MediaConnectionState
import com.solvidor.clientcore.core.middlewares.ws.IgnoredSerializerException
import com.solvidor.clientcore.core.middlewares.ws.SocketClient
import com.solvidor.clientcore.core.middlewares.ws.SocketClientDelegate
import com.solvidor.clientcore.core.reducers.ConfigReducer
import com.solvidor.clientcore.core.reducers.ConfigState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Store
import kotlinx.serialization.json.Json

/**
 * Decoder for raw socket payloads: unknown keys are skipped and lenient parsing accepts loosely
 * formatted JSON, so extra server fields do not make decoding fail.
 */
private val socketEventDecoder = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * Drives the socket: connects, sets the session, emits, disconnects; turns what the socket
 * receives into typed socket events and connection statuses.
 */
fun socketMiddleware(store: Store, socket: SocketClient, logger: TopicLoggerAdapter) = { next: (Action<*>) -> Action<*> ->
    socket.delegate = object : SocketClientDelegate {
        // Raw events come back through the store as UnknownSocketEvent, which the handler below
        // decodes.
        override fun didReceiveNewSocketEvent(event: UnknownSocketEvent) = store.dispatch(Action(event))
        // Connection status changes become SocketStatus actions, whose status and timestamp
        // SessionReducer stores.
        override fun didReceiveNewSocketConnectionStatusEvent(
            status: com.solvidor.clientcore.core.actions.SocketConnectionStatus,
            reason: com.solvidor.clientcore.core.actions.SocketConnectionFailedReason?,
            timestamp: Number?,
            retryNumber: Int?
        ) = store.dispatch(Action(SocketStatus(status, reason, timestamp, retryNumber)))
    }
    { a: Action<*> ->
        when (val b = a.body) {
            is UnknownSocketEvent -> {
                try {
                    // The decoded event is dispatched as a fresh action and passes through the
                    // whole chain again.
                    store.dispatch(Action(socketEventDecoder.decodeFromString(SocketEventSerializer, b.event)))
                } catch (ignored: IgnoredSerializerException) {
                    // Events the serializer drops are logged at Debug with the action's class name
                    // and swallowed. Any other exception propagates to the dispatcher.
                    logger.d(a) { ignored.message }
                }
                // Returned without calling next, so nothing further down the chain sees the
                // undecoded event.
                a
            }
            is SocketConnect -> next(a).also {
                // Host and path come from SetConfig; before it arrives they are null and fall back
                // to empty strings below.
                val config = store.getState(ConfigReducer::class) as ConfigState
                // For example, token abc and session s1 give "token=abc&session_id=s1"; with no
                // session id the query is just "token=abc".
                val query = "token=${b.token}" + (b.sessionId?.let { "&session_id=$it" } ?: "")
                // Passes 5 reconnection attempts, a reconnection delay of 5 and a randomization
                // factor of 0.75, in SocketClient.connect's parameter order.
                socket.connect(config.wsHost ?: "", config.wsPath ?: "", 5, 5, 0.75, b.token, b.sessionId, query)
            }
            is SocketSetSession -> next(a).also { socket.setConnectParamsSocketConfig(b.sessionId, b.token) }
            is SocketSetSessionId -> next(a).also { socket.setSocketSessionId(b.sessionId) }
            is SocketDisconnect -> next(a).also { socket.disconnect() }
            is SocketEmitAction -> next(a).also { socket.emit(b.eventName(), b.encode()) { _, _ -> } }
            else -> next(a)
        }
    }
}

/**
 * Dispatches a timed-out action's payload, with the same meta, once its time has passed.
 */
fun timeoutMiddleware(store: Store, socket: SocketClient) = { next: (Action<*>) -> Action<*> ->
    { a: Action<*> ->
        val b = a.body
        // Only a TimeoutAction arms a timer; every action, including that one, still goes to next.
        if (b is TimeoutAction) {
            // When the timer fires, the payload is dispatched in a new Action that keeps the
            // original meta, so its callback and requestId carry over.
            socket.startVerifyResponseTimer(b.timeoutMillis) { store.dispatch(Action(b.payload, a.meta)) }
        }
        next(a)
    }
}

/**
 * Hands media actions to the media client and its answers and connection states back to the store.
 */
fun mediaMiddleware(store: Store, media: MediaClient, logger: TopicLoggerAdapter) = { next: (Action<*>) -> Action<*> ->
    media.delegate = object : MediaClientDelegate {
        // The media client calls this per leg, and each state change becomes a
        // MediaConnectionStateUpdate action.
        override fun onConnectionChange(legId: String, state: MediaConnectionState) =
            store.dispatch(Action(MediaConnectionStateUpdate(legId, state)))
    }
    { a: Action<*> ->
        val result = next(a)
        when (val b = a.body) {
            is MediaOffer -> media.processOffer(b.id, b.sdp) { err, answer ->
                if (err == null && answer != null) store.dispatch(Action(MediaAnswer(b.id, answer), a.meta))
                else {
                    // Failure covers an error or a null answer; when err is null it is logged as
                    // "null".
                    logger.e(a) { "processOffer failed: $err" }
                    // On failure nothing is dispatched, and the caller learns of it only through
                    // the meta callback, if one was set. On success the MediaAnswer keeps the same
                    // meta.
                    a.meta.callback?.invoke(ProcessOfferError(b.id, err?.message))
                }
            }
            is Mute -> media.mute(b.id, true)
            is Unmute -> media.mute(b.id, false)
            is MediaDisable -> media.disableMedia(b.id)
        }
        result
    }
}
