/*
 * A serializable CSEvent that carries a single Channel value.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.Channel
import kotlinx.serialization.Serializable

@Serializable
data class RTCAnswered(
    val channel: Channel
) : CSEvent
