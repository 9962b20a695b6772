package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.core.actions.ErrorReport
import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.logging.e
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Store

/**
 * Catches unhandled exceptions further down the pipeline and passes them on as an [ErrorReport].
 */
fun exceptionHandlerMiddleware(store: Store, logger: TopicLoggerAdapter) = { next: (Action<*>) -> Action<*> ->
    { a: Action<*> ->
        try {
            // Only Exception subclasses are caught; other Throwables propagate.
            next(a)
        } catch (error: Exception) {
            logger.e(a) { "Unhandled Exception:\n $error" }

            // The report goes straight to next, skipping earlier middlewares; a second throw here
            // is not caught.
            next(Action(ErrorReport(error, a)))
        }
    }
}
