package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * AudioSayDoneEvent Schema
 */
@Serializable
data class AudioSayDoneEvent (

    override val body: AudioSayDone,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    override val type: String,

) : SocketEvent
