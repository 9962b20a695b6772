/*
 * Wraps a Socket.IO client behind the core `SocketClient` interface. `connect` turns a
 * `SocketConfig` into `IO.Options`, creates the socket, registers listeners and opens it on the
 * library's event thread. Incoming events and connection-lifecycle callbacks from the library
 * become delegate calls, each submitted to the executor so the delegate runs off the socket
 * thread. `token` and `sessionId` are kept as state and written into `options.query`. The setters
 * act only while a socket exists, `connect` acts only while none exists, and `disconnect` drops
 * the socket so a later `connect` builds a fresh one.
 */
package com.solvidor.android_core

import com.solvidor.clientcore.core.actions.SocketConnectionFailedReason
import com.solvidor.clientcore.core.actions.SocketConnectionStatus
import com.solvidor.clientcore.core.actions.UnknownSocketEvent
import com.solvidor.clientcore.core.generateTimeStamp
import com.solvidor.clientcore.core.middlewares.ws.SocketClientDelegate
import com.solvidor.clientcore.core.middlewares.ws.SocketConfig
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.thread.EventThread
import java.net.URISyntaxException
import java.util.Timer
import java.util.concurrent.ExecutorService
import kotlin.concurrent.schedule
import org.json.JSONObject

@InternalSolvidorAPI
class SocketClient constructor(
    private val executor: ExecutorService,
    override var delegate: SocketClientDelegate? = null,
) : com.solvidor.clientcore.core.middlewares.ws.SocketClient {

    // Properties

    private var socket: Socket? = null
    /**
     * Assigned in connect before the socket is created; updateQuery runs only when socket is
     * non-null, so token is initialised by the time it is read.
     */
    private lateinit var token: String
    private var sessionId: String? = null

    // Configuration

    private lateinit var options: IO.Options

    // Internal

    private fun createSocket(
        host: String,
        options: IO.Options,
    ) {
        // If host is not a valid URI the exception is dropped and socket stays null, so a later
        // connect call will try again.
        try {
            socket = IO.socket(host, options).also {
                // Listeners are registered before the connect is queued, so the first connect
                // event reaches handleConnect.
                setupSubscriptions(socket = it)
                // Open the socket
                EventThread.exec { it.connect() }
            }
        } catch (ignore: URISyntaxException) {}
    }

    private fun setupSubscriptions(socket: Socket) {
        socket.apply {
            // The catch-all listener receives the event name first and its payload second, which
            // handleIncomingEvent relies on.
            onAnyIncoming { args -> handleIncomingEvent(args) }
            io().on(Manager.EVENT_RECONNECT_FAILED) { _ -> handleReconnectFailed() }
            io().on(Manager.EVENT_RECONNECT_ATTEMPT) { args -> handleReconnectAttempt(args) }
            on(Socket.EVENT_CONNECT) { _ -> handleConnect() }
            on(Socket.EVENT_DISCONNECT) { args -> handleDisconnectReason(args) }
        }
    }

    private fun updateQuery() {
        val query = buildString {
            append("token=$token")
            if (sessionId != null) {
                append("&session_id=$sessionId")
            }
        }
        options.query = query
    }

    // Lifecycle Hooks

    private fun handleIncomingEvent(args: Array<out Any?>) {
        // Events without a String name or a JSONObject payload are silently dropped, and their ack
        // is then never called.
        val type = args.getOrNull(0) as? String ?: return
        val event = args.getOrNull(1) as? JSONObject ?: return
        // Acknowledge the event when the last argument is an acknowledgement
        val ack = args.lastOrNull() as? Ack
        // The ack is sent on the event thread before the delegate is notified, so acknowledgement
        // does not wait for the executor.
        if (ack != null) {
            EventThread.exec { ack.call() }
        }
        // This mutates the received payload, adding or overwriting its "type" key; for args
        // ("foo", {"a":1}) the delegate gets {"a":1,"type":"foo"}.
        event.put("type", type)
        executor.submit { notifyUnknownSocketEvent(event) }
    }

    private fun handleReconnectFailed() {
        executor.submit { notifyDisconnected() }
    }

    private fun handleReconnectAttempt(data: Array<out Any?>) {
        // The library's first argument is passed through untyped; notifyReconnecting keeps it only
        // if it is an Int.
        val attempt = data[0]
        executor.submit { notifyReconnecting(attempt) }
    }

    private fun handleConnect() {
        executor.submit { notifyConnected() }
    }

    private fun handleDisconnectReason(data: Array<out Any?>) {
        // Only client- and server-initiated disconnects produce a notification; a ping timeout or
        // any other reason sends nothing here.
        when (data[0]) {
            SocketClient.CLIENT_DISCONNECT -> executor.submit {
                notifyClientDisconnected()
            }
            SocketClient.SERVER_DISCONNECT -> {
                executor.submit {
                    notifyServerDisconnected()
                }
            }
            SocketClient.PING_TIMEOUT -> {
            }
            else -> { }
        }
    }

    // Notifications

    private fun notifyUnknownSocketEvent(obj: JSONObject) {
        // delegate is read when the executor task runs, so a delegate replaced after the event was
        // submitted is the one notified.
        delegate?.didReceiveNewSocketEvent(
            UnknownSocketEvent(obj.toString())
        )
    }

    private fun notifyConnected() {
        delegate?.didReceiveNewSocketConnectionStatusEvent(
            SocketConnectionStatus.Connected,
            null,
            generateTimeStamp(),
            null
        )
    }

    private fun notifyReconnecting(attempt: Any?) {
        delegate?.didReceiveNewSocketConnectionStatusEvent(
            SocketConnectionStatus.Reconnecting,
            null,
            generateTimeStamp(),
            attempt as? Int
        )
    }

    /**
     * Disconnected with no reason is sent only when the library stops reconnecting.
     */
    private fun notifyDisconnected() {
        delegate?.didReceiveNewSocketConnectionStatusEvent(
            SocketConnectionStatus.Disconnected,
            null,
            generateTimeStamp(),
            null
        )
    }

    private fun notifyClientDisconnected() {
        delegate?.didReceiveNewSocketConnectionStatusEvent(
            SocketConnectionStatus.Disconnected,
            SocketConnectionFailedReason.ClientDisconnected,
            generateTimeStamp(),
            null
        )
    }

    private fun notifyServerDisconnected() {
        delegate?.didReceiveNewSocketConnectionStatusEvent(
            SocketConnectionStatus.Disconnected,
            SocketConnectionFailedReason.ServerDisconnected,
            generateTimeStamp(),
            null
        )
    }

    // Interface

    override fun connect(
        host: String,
        path: String,
        reconnectionAttempts: Number,
        reconnectionDelay: Number,
        randomizationFactor: Number,
        token: String,
        sessionId: String?,
        query: String,
    ) {
        // A repeated connect while a socket exists is ignored, so the first call's token,
        // sessionId and options stay in effect.
        if (socket == null) {
            this.token = token
            this.sessionId = sessionId
            // The query given here is set on the options, but any later updateQuery replaces it
            // with just the token and session_id.
            options = SocketConfig(
                query = query,
                path = path,
                reconnectionAttempts = reconnectionAttempts,
                reconnectionDelay = reconnectionDelay,
                randomizationFactor = randomizationFactor
            ).toSocketIoOptions()
            createSocket(host, options)
        }
    }

    override fun disconnect() {
        // Close the socket
        socket?.let { EventThread.exec { it.disconnect() } }
        // socket is cleared at once while the library's disconnect runs later on the event thread,
        // so its listeners may still fire afterwards.
        socket = null
    }

    override fun emit(
        type: String,
        msg: Map<String, Any>?,
        callback: (error: Exception?, response: String?) -> Unit,
    ) {
        // A null msg is sent as an empty JSON object; with no socket nothing is emitted.
        socket?.emit(type, JSONObject(msg.orEmpty()))
    }

    /**
     * Like the two setters below, this does nothing before connect has created a socket.
     */
    override fun setConnectParamsSocketConfig(sessionId: String, token: String) {
        if (this.socket != null) {
            this.sessionId = sessionId
            this.token = token
            updateQuery()
        }
    }

    override fun setSocketSessionId(sessionId: String) {
        if (this.socket != null) {
            this.sessionId = sessionId
            updateQuery()
        }
    }

    override fun setSocketToken(token: String) {
        if (this.socket != null) {
            this.token = token
            updateQuery()
        }
    }

    override fun startVerifyResponseTimer(milliseconds: Number, callback: () -> Unit) {
        // Each call starts its own non-daemon timer thread, cancelled once it has fired. The
        // callback itself runs on the executor.
        val timer = Timer(
            "startVerifyResponseTimer",
            false
        )
        timer.schedule(milliseconds.toLong()) {
            // Cancelling inside the task ends this timer's thread after its single run.
            timer.cancel()
            executor.submit { callback() }
        }
    }

    private companion object {
        /**
         * These strings are compared against the disconnect reason the library passes as the first
         * argument.
         */
        const val CLIENT_DISCONNECT = "io client disconnect"
        const val SERVER_DISCONNECT = "io server disconnect"
        const val PING_TIMEOUT = "ping timeout"
    }
}

private fun SocketConfig.toSocketIoOptions() = IO.Options().also {
    it.forceNew = forceNew
    it.path = path
    it.transports = transports
    it.query = query
    it.reconnectionAttempts = reconnectionAttempts.toInt()
    // The delay is treated as seconds and converted to the milliseconds Socket.IO expects, e.g. 2
    // becomes 2000.
    it.reconnectionDelay = reconnectionDelay.toLong() * 1000
    it.randomizationFactor = randomizationFactor.toDouble()
}
