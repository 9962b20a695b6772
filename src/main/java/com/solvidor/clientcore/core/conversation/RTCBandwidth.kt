/*
 * Holds serializable incoming and outgoing byte counts, using the snake_case property names as
 * keys.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
data class RTCBandwidth(val bytes_in: Int, val bytes_out: Int)
