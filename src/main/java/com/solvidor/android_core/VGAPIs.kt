/*
 * Interfaces of the Android layer: client config, device push tokens, conversation and user
 * lookup, and session listeners. Each push and lookup operation comes in two forms. One reports
 * through a callback taking an error and a value. The other is a suspending function that returns
 * the value directly.
 */
package com.solvidor.android_core

import com.solvidor.clientcore.core.api.SessionErrorReason
import com.solvidor.clientcore.core.api.models.Conversation
import com.solvidor.clientcore.core.api.models.User

interface VGConfigAPI {
    fun setConfig(config: VGClientConfig)
}

interface VGPushAPI {
    fun registerDevicePushToken(pushToken: String, callback: (Exception?, String?) -> Unit)
    fun unregisterDevicePushToken(deviceId: String, callback: (Exception?) -> Unit)
    suspend fun registerDevicePushToken(pushToken: String): String
    suspend fun unregisterDevicePushToken(deviceId: String)
}

interface VGConversationAPI {
    fun getConversation(conversationIdOrName: String, callback: (Exception?, Conversation?) -> Unit)
    suspend fun getConversation(conversationIdOrName: String): Conversation
    fun getUser(userIdOrName: String, callback: (Exception?, User?) -> Unit)
    suspend fun getUser(userIdOrName: String): User
}

interface VGSessionListenerAPI {
    fun setReconnectingListener(fn: () -> Unit): () -> Unit
    fun setReconnectionListener(fn: () -> Unit): () -> Unit
    /**
     * Like the two setters above, this takes a function and returns another function of no
     * arguments.
     */
    fun setSessionErrorListener(fn: (SessionErrorReason) -> Unit): () -> Unit
}
