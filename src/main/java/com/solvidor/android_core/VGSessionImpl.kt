/*
 * Runs each callback-based session call on the supplied ExecutorService, forwarding it to
 * coreClient and passing coreClient's result straight to the caller's callback. Each suspend
 * method calls its callback counterpart and bridges it with suspendCoroutine. The coroutine then
 * resumes on whatever thread coreClient invokes the callback from.
 */
package com.solvidor.android_core

import com.solvidor.clientcore.core.CoreClient
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@InternalSolvidorAPI
internal class VGSessionImpl internal constructor(
    private val coreClient: CoreClient,
    private val executor: ExecutorService
): VGSessionAPI {

    /**
     * Returns as soon as the task is queued, and the callback runs only when coreClient reports
     * completion.
     */
    override fun deleteSession(callback: (Exception?) -> Unit) {
        executor.submit {
            coreClient.deleteSession { error -> callback(error) }
        }
    }

    override fun refreshSession(token: String, callback: (Exception?) -> Unit) {
        executor.submit {
            coreClient.refreshSession(token) { error -> callback(error) }
        }
    }

    override fun createSession(
        token: String,
        sessionId: String?,
        callback: (Exception?, String?) -> Unit
    ) {
        executor.submit {
            coreClient.createSession(
                token,
                sessionId
            ) { error, result -> callback(error, result) }
        }
    }

    override suspend fun deleteSession() {
        // A non-null error is thrown in the calling coroutine; otherwise the call simply returns.
        suspendCoroutine<Unit> { continuation ->
            deleteSession {
                if (it != null) continuation.resumeWithException(it)
                else continuation.resume(Unit)
            }
        }
    }

    override suspend fun refreshSession(token: String) {
        suspendCoroutine<Unit> { continuation ->
            refreshSession(token) {
                if (it != null) continuation.resumeWithException(it)
                else continuation.resume(Unit)
            }
        }
    }

    override suspend fun createSession(token: String, sessionId: String?): String {
        return suspendCoroutine { continuation ->
            createSession(token, sessionId) {
                // Success is decided by a non-null result, not by a null error: a result wins even
                // if an error is also passed, and if both are null the coroutine fails with a
                // newly created Error.
                error, result ->
                if (result != null) continuation.resume(result)
                else continuation.resumeWithException(error ?: Error(""))
            }
        }
    }

    override suspend fun createSession(token: String): String {
        return createSession(token, null)
    }
}
