/*
 * Sends API request actions over HTTP and turns the results back into actions, clears the HTTP
 * client after a session success event has passed downstream, and passes every other action
 * through unchanged. For a request, the base URL comes from config state according to the endpoint
 * type, the bearer header comes from the session token or from the token an update-session request
 * carries, and the body is encoded with the session id. The client's callback maps the status code
 * and body to either a decoded response action or an error action. Either result is also sent to
 * the request's callback when one is set.
 */
package com.solvidor.clientcore.core.middlewares.http

import com.solvidor.clientcore.core.actions.ApiRequest
import com.solvidor.clientcore.core.actions.ApiResponse
import com.solvidor.clientcore.core.actions.RTCStatsReportRequest
import com.solvidor.clientcore.core.actions.SessionSuccessEvent
import com.solvidor.clientcore.core.actions.UpdateSessionRequest
import com.solvidor.clientcore.core.api.errors.AuthorizationError
import com.solvidor.clientcore.core.api.errors.ParsingException
import com.solvidor.clientcore.core.api.errors.ServiceNotAvailable
import com.solvidor.clientcore.core.api.errors.ServiceTempNotAvailable
import com.solvidor.clientcore.core.api.errors.UnexpectedNullValue
import com.solvidor.clientcore.core.api.errors.UnsanitizedInputError
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.logging.v
import com.solvidor.clientcore.core.middlewares.CallbackAction
import com.solvidor.clientcore.core.reducers.ConfigReducer
import com.solvidor.clientcore.core.reducers.ConfigState
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.SessionState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.ActionMeta
import com.solvidor.clientcore.redux.Store
import com.solvidor.clientcore.utils.maskAuthHeader
import kotlinx.serialization.json.Json
import com.solvidor.clientcore.core.logging.d
import com.solvidor.clientcore.core.logging.e

/**
 * Used both for decoding responses here and for parsing CSError bodies: unknown fields are
 * ignored, default values are written, and null properties are left out of the output.
 */
internal val httpMiddlewareSerializer: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
}

internal fun httpActionMiddleware(store: Store, http: HTTPClient, logger: TopicLoggerAdapter):
        (next: Next<Action<*>>) -> DoAction<Action<*>> {
    return { next ->
        { action ->

            logger.v(action) { "" }
            // A missing session id is replaced by an empty string, so encode always receives a
            // string rather than null.
            var sessionId = (store.getState(SessionReducer::class) as SessionState).sessionStatus.value.id
            if (sessionId == null) {
                sessionId = ""
            }

            when (val body = action.body) {
                is SessionSuccessEvent -> {
                    // The event reaches downstream first, and only then is the client cleared; the
                    // downstream result is returned unchanged.
                    val result = next(action)
                    http.clear()
                    result
                }

                is ApiRequest -> {

                    val baseUrl = when (action.body.path) {
                        is CapiEndpoints -> (store.getState(ConfigReducer::class) as ConfigState).wsHost
                            ?.replaceFirst("wss", "https") ?: ""

                        is CSEndPoints -> (store.getState(ConfigReducer::class) as ConfigState).httpHost ?: ""
                        is RtcStatsEndpoints -> (store.getState(ConfigReducer::class) as ConfigState).rtcStatsHost ?: ""
                        else -> ""
                    }

                    var fallbackToken: String? = (store.getState(SessionReducer::class) as SessionState).token
                    // The update request's own token replaces the stored session token, even when
                    // it is null.
                    if (action.body is UpdateSessionRequest) {
                        fallbackToken = (action.body as UpdateSessionRequest).token
                    }

                    val headers = if (action.body !is RTCStatsReportRequest) mapOf(
                        "Authorization" to "bearer " + fallbackToken,
                        "Content-Type" to "application/json"
                    )
                    else mapOf("Content-Type" to "application/json")

                    /**
                     * Callback triggered by the http.request client
                     * Dispatches either a Success that matches the request or
                     * an Error if server responded or had an internal exception
                     */
                    val callback = { err: HTTPClientError?, response: HTTPClientResponse? ->
                        var error: Exception? = err

                        logger.d { "Callback RESPONSE --> $response" }

                        if (error == null) {
                            // A transport error takes precedence over any response. Otherwise the
                            // checks run in order, so 503 must come before >=500 and 401 before
                            // >=400. For example, 503 gives ServiceTempNotAvailable, 502 gives
                            // ServiceNotAvailable(502), and a 404 with an undecodable body gives a
                            // ParsingException.
                            error = if (response == null) {
                                UnexpectedNullValue()
                            } else {
                                when {
                                    response.statusCode == 503 -> {
                                        ServiceTempNotAvailable()
                                    }

                                    response.statusCode >= 500 -> {
                                        ServiceNotAvailable(response.statusCode)
                                    }

                                    response.statusCode == 401 -> {
                                        AuthorizationError(response.body)
                                    }

                                    response.statusCode >= 400 -> {
                                        // CSError returns null when the body is missing or cannot
                                        // be decoded, and a ParsingException takes its place.
                                        CSError(response) ?: ParsingException(Exception("CSErrorParsing"))
                                    }

                                    // Any status below 400 with a body is decoded and dispatched
                                    // with the request's entityId, then passed to the callback.
                                    // Anything thrown while decoding or dispatching is reported as
                                    // a ParsingException.
                                    response.body != null -> {
                                        try {
                                            val apiResponse: ApiResponse = action.body.decode(
                                                response.body,
                                                httpMiddlewareSerializer
                                            )
                                            store.dispatch(Action(apiResponse, ActionMeta(entityId = action.meta.entityId)))

                                            if (action.meta.callback != null) {
                                                store.dispatch(Action(CallbackAction(action.meta.callback!!, apiResponse)))
                                            }
                                            null
                                        } catch (e: Exception) {
                                            ParsingException(e)
                                        }
                                    }
                                    else -> {
                                        // A status below 400 with no body dispatches nothing and
                                        // does not invoke the callback.
                                        null
                                    }
                                }
                            }
                        }

                        if (error != null) {
                            logger.e { "Callback ERROR --> $error" }
                            // The failure action is built from the request, while the callback
                            // receives the exception itself.
                            store.dispatch(Action.fromException(error!!, action))

                            if (action.meta.callback != null) {
                                store.dispatch(Action(CallbackAction(action.meta.callback!!, error!!)))
                            }
                        }
                    }

                    // The request action is passed on before any network call, and its result is
                    // what this middleware returns, whatever the outcome.
                    val result = next(action)
                    try {
                        // An unsanitized request never reaches the network; it is reported like a
                        // failed response.
                        if (!action.body.isSanitized()) {
                            logger.e { "Request is not sanitized" }
                            val error = UnsanitizedInputError()
                            store.dispatch(Action.fromException(error, action))

                            if (action.meta.callback != null) {
                                store.dispatch(Action(CallbackAction(action.meta.callback!!, error)))
                            }
                        } else {
                            val verb = action.body.verb

                            // drop empty query params
                            val queryString = action.body.queryParams()?.filterValues {
                                // For example, {a="1", b="", c=null} becomes "a=1". Values are
                                // joined as they are.
                                it.isNullOrEmpty().not()
                            }?.map {
                                "${it.key}=${it.value}"
                            }?.joinToString("&")

                            val path = action.body.path
                            val url = "$baseUrl${path.url()}${
                                queryString.takeUnless { it.isNullOrEmpty() }?.let { "?$it" } ?: ""
                            }"
                            val body = action.body.encode(httpMiddlewareSerializer, sessionId)
                            // Headers pass through maskAuthHeader before logging.
                            logger.d { "REQUEST --> $verb $url\n headers:${headers.maskAuthHeader()}\n body:$body" }

                            // trigger request
                            http.request(verb, url, headers, body, callback)
                        }
                    } catch (error: Exception) {
                        // Exceptions raised while building or sending the request become failure
                        // actions, but they are not passed to the request's callback.
                        logger.e { "ERROR --> $error" }
                        store.dispatch(Action.fromException(error, action))

                    }
                    result
                }

                else -> next(action)
            }
        }
    }
}
