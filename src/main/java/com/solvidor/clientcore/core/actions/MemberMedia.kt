/*
 * Serializable event body holding one Channel, usable wherever a CSEvent is expected.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.Channel
import kotlinx.serialization.Serializable

@Serializable
internal data class MemberMedia(
    val channel: Channel
): CSEvent
