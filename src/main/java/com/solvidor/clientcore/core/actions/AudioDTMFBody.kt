/*
 * Serializable CSEvent carrying a DTMF digit as a string together with its DTMFChannel.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.conversation.DTMFChannel
import kotlinx.serialization.Serializable

@Serializable
data class AudioDTMFBody(val digit: String, val channel: DTMFChannel): CSEvent
