package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.core.actions.SocketEvent
import com.solvidor.clientcore.redux.Actionable

/**
 * Used by the event sync middleware to hold a [SocketEvent] that arrived out of sequence
 * while the missing events are requested.
 *
 * @property event The underlying buffered event.
 * @property cid The target conversation ID thereof.
 * @property id The event's ID.
 */
data class BufferedSocketEvent(val event: SocketEvent, val cid: String, val id: Int): Actionable
