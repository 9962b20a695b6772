/*
 * Defines a serializable CSEvent that holds only a say_id, the same field AudioSayBody carries.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class AudioSayDone(val say_id: String) : CSEvent
