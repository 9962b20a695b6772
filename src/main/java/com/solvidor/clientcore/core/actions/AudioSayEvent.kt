package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * AudioSayEvent Schema
 */
@Serializable
data class AudioSayEvent (

    override val body: AudioSayBody,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    override val type: String,

) : SocketEvent
