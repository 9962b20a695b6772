/*
 * Defines a serializable CSEvent that carries text to speak, with its say_id, level and loop
 * settings.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * The fields from language onward default to null, so serialized input may leave them out.
 */
@Serializable
data class AudioSayBody(
    val say_id: String,
    val text: String,
    val level: Int,
    val loop: Int,
    val language: String? = null,
    val premium: Boolean? = null,
    val queue: Boolean? = null,
    val ssml: Boolean? = null,
    val voice_name: String? = null,
    val style: Int? = null,
    val type: String? = null
) : CSEvent
