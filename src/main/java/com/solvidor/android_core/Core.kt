/*
 * Builds the core client from a logger, an OkHttp-backed HTTP client and a socket client, and
 * gives both clients the one executor passed in. The two overloads differ only in whether a media
 * client is supplied, which decides whether the result is a CoreClientWithMedia or a plain
 * CoreClient.
 */
package com.solvidor.android_core

import com.solvidor.clientcore.core.CoreClient
import com.solvidor.clientcore.core.CoreClientWithMedia
import com.solvidor.clientcore.core.logging.LoggerAdapter
import com.solvidor.clientcore.core.middlewares.media.MediaClient

import java.util.concurrent.ExecutorService

@InternalSolvidorAPI
fun initialiseCore(
    loggerAdapter: LoggerAdapter,
    mediaClient: MediaClient,
    executor: ExecutorService,
    sdkName: String
): CoreClientWithMedia {
    return CoreClient
        .Builder()
        .logger(loggerAdapter)
        .http(BasicHTTPClient(executor, sdkName))
        .socket(SocketClient(executor))
        .build(mediaClient)
}

@InternalSolvidorAPI
fun initialiseCore(
    loggerAdapter: LoggerAdapter,
    executor: ExecutorService,
    sdkName: String
): CoreClient {
    return CoreClient
        .Builder()
        .logger(loggerAdapter)
        .http(BasicHTTPClient(executor, sdkName))
        .socket(SocketClient(executor))
        .build()
}
