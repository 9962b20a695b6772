package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Class containing all the properties that make up an RTC answer SocketEvent.
 */
@Serializable
internal data class RTCAnswerEvent (
    override val body: RTCAnswer,
    override val id: Int? = null,
    override val cid: String,
    override val from: String? = null,
    override val type: String
) : SocketEvent
