package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.logging.v
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Store

/**
 * Outputs all dispatches with their bodies to the currently active logger.
 */
fun loggingMiddleware(store: Store, logger: TopicLoggerAdapter) = { next: (Action<*>) -> Action<*> ->
    { a: Action<*> ->
        logger.v(a) { "NEW ACTION - ${a.body} - ${a.meta}" }

        // Logging happens before forwarding, so an action is logged even if a later stage throws.
        next(a)
    }
}
