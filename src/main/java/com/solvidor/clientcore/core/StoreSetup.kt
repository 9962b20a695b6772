/*
 * Builds the store the core client runs on: five reducers, each with a logger topic named after
 * it, and a middleware chain. The chain is built inside the factory given to setMiddleware, which
 * receives the store. The middleware list is handed to compose in list order, so moving an entry
 * changes which middleware sees an action before which. The media middleware is added only when a
 * media client exists.
 */
package com.solvidor.clientcore.core

import com.solvidor.clientcore.core.logging.LoggerAdapter
import com.solvidor.clientcore.core.middlewares.CallbackMiddleware
import com.solvidor.clientcore.core.middlewares.EventSyncMiddleware
import com.solvidor.clientcore.core.middlewares.exceptionHandlerMiddleware
import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.core.middlewares.http.httpActionMiddleware
import com.solvidor.clientcore.core.middlewares.loggingMiddleware
import com.solvidor.clientcore.core.middlewares.media.MediaClient
import com.solvidor.clientcore.core.middlewares.mediaMiddleware
import com.solvidor.clientcore.core.middlewares.socketMiddleware
import com.solvidor.clientcore.core.middlewares.timeoutMiddleware
import com.solvidor.clientcore.core.middlewares.ws.SocketClient
import com.solvidor.clientcore.core.reducers.ConfigReducer
import com.solvidor.clientcore.core.reducers.RemoteEventReducer
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.call.CallReducer
import com.solvidor.clientcore.core.reducers.call.InviteReducer
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Store
import com.solvidor.clientcore.redux.compose

/**
 * The store with every reducer and the middleware chain, outermost first.
 */
fun getStoreWithReducersAndMiddleware(
    socket: SocketClient,
    http: HTTPClient,
    media: MediaClient?,
    logger: LoggerAdapter
): Store {
    val store = Store()
    // Each reducer's state is later read back by its class, as
    // store.getState(SessionReducer::class) does in the API parts.
    store.setReducers(listOf(
        ConfigReducer(logger.topic("ConfigReducer")),
        SessionReducer(logger.topic("SessionReducer")),
        RemoteEventReducer(logger.topic("RemoteEventReducer")),
        InviteReducer(logger.topic("InviteReducer")),
        CallReducer(logger.topic("CallReducer")),
    ))
    // Each middleware is given s, the store passed to this factory, together with the client or
    // logger topic it works with.
    store.setMiddleware { s ->
        val chain = mutableListOf<((Action<*>) -> Action<*>) -> ((Action<*>) -> Action<*>)>(
            exceptionHandlerMiddleware(s, logger.topic("Exception")),
            loggingMiddleware(s, logger.topic("Store")),
            socketMiddleware(s, socket, logger.topic("Socket")),
            CallbackMiddleware(s, logger.topic("Callback")),
            EventSyncMiddleware(s, logger.topic("EventSync")),
            httpActionMiddleware(s, http, logger.topic("HTTP")),
            timeoutMiddleware(s, socket),
        )
        // Without a media client the chain has seven members. With one, mediaMiddleware becomes
        // the eighth, after timeoutMiddleware.
        media?.let { chain.add(mediaMiddleware(s, it, logger.topic("Media"))) }
        compose(*chain.toTypedArray())
    }
    return store
}
