/*
 * Serializable API response with an AudioSayBody; from, _embedded and _links may be omitted and
 * then default to null.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class AudioSay(
    val id: Int,
    val type: String,
    val timestamp: String,
    val body: AudioSayBody,
    val from: String? = null,
    val _embedded: Embedded? = null,
    val _links: Links? = null
) : ApiResponse
