package com.solvidor.clientcore.redux

import com.solvidor.clientcore.core.actions.ErrorReport

class Action<T : Actionable> @JvmOverloads constructor(payload: T, val meta: ActionMeta = ActionMeta()) {
    val body: T = payload

    companion object {
        /**
         * The copied meta keeps the source's requestId, entityId and callback for the error report.
         */
        internal fun fromException(e: Exception, src: Action<*>): Action<ErrorReport> {
            return Action(
                payload = ErrorReport(e, src),
                meta = src.meta.copy()
            )
        }
    }
}
