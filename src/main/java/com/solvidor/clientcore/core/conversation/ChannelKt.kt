/*
 * Turns an endpoint into its address string and its type name.
 */
@file:JvmName("ChannelKt")

package com.solvidor.clientcore.core.conversation

/**
 * User-less app endpoints, and sip endpoints without a username, give "".
 */
internal fun ChannelEndpoint.from(): String = when (this) {
    is PhoneChannelEndpoint -> number
    is AppChannelEndpoint -> user
    is AppChannelEndpointNoUser -> ""
    is SipChannelEndpoint -> username ?: ""
    is WebSocketChannelEndpoint -> uri
}

internal fun ChannelEndpoint.from_type(): String = type.name
