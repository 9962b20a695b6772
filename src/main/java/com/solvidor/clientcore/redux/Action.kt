package com.solvidor.clientcore.redux

import com.solvidor.clientcore.core.actions.ErrorReport

class Action<T : Actionable> @JvmOverloads constructor(val body: T, val meta: ActionMeta = ActionMeta()) {
    companion object {
        /**
         * The copied meta keeps the source's uuid, entityId and callback for the error report.
         */
        internal fun fromException(e: Exception, src: Action<*>): Action<ErrorReport> {
            return Action(
                body = ErrorReport(e, src),
                meta = src.meta.copy()
            )
        }
    }
}
