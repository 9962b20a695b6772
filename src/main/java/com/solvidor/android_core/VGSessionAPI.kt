package com.solvidor.android_core

/**
 * Each operation has a callback form and a suspend form.
 */
interface VGSessionAPI {
    /**
     * @param[token] The token for authentication purposes
     */
    fun createSession(token: String, callback: (Exception?, String?) -> Unit) = createSession(token, null, callback)
    fun createSession(token: String, sessionId: String?, callback: (Exception?, String?) -> Unit)

    /**
     * Refresh an already created session with a new token.
     *
     * @param[token] The token to refresh the existing session with.
     */
    suspend fun refreshSession(token: String)
    fun refreshSession(token: String, callback: (Exception?) -> Unit)

    /**
     * Allow the current user to delete the existing session.
     */
    suspend fun deleteSession()
    fun deleteSession(callback: (Exception?) -> Unit)

    suspend fun createSession(token: String): String
    /**
     * Suspend form of the three-argument createSession. It returns the session id string from the
     * callback.
     */
    suspend fun createSession(token: String, sessionId: String?): String
}
