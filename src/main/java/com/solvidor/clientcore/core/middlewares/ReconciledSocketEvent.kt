package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.core.actions.SocketEvent
import com.solvidor.clientcore.redux.Actionable

/** A missed event fetched again, to be treated like a pushed one. */
data class ReconciledSocketEvent(val event: SocketEvent, val cid: String) : Actionable
