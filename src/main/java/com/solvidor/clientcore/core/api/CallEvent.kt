package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.redux.Actionable

/** An action about one call, read by the invite and call reducers. */
interface CallEvent : Actionable

enum class CallDisconnectReason {
    networkChange
}
