/*
 * Session lifecycle with callbacks: createSession reports an error or a session id; refresh and
 * delete report only an error.
 */
package com.solvidor.clientcore.core.api

interface SessionAPI {
    fun createSession(token: String, sessionId: String?, callback: (Exception?, String?) -> Unit)
    fun refreshSession(token: String, callback: (Exception?) -> Unit)
    fun deleteSession(callback: (Exception?) -> Unit)
}
