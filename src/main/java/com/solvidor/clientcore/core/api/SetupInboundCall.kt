/*
 * Immutable CallEvent bundling rtcId, conversation and member ids, a from endpoint, an sdp string
 * and a nullable context map.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.conversation.ChannelEndpoint

data class SetupInboundCall(
    val rtcId: String,
    val conversationId: String,
    val memberId: String,
    val from: ChannelEndpoint,
    val sdp: String,
    val context: Map<String, Any?>?
) : CallEvent
