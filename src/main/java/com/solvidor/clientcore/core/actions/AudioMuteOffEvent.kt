/*
 * Serializable socket event carrying an AudioMuteBody; because from defaults to null, decoded
 * input may leave it out.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class AudioMuteOffEvent (
    override val body: AudioMuteBody,
    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    override val type: String
) : SocketEvent
