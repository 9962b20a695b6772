/*
 * Runs the function held by a CallbackAction with its stored value, then hands every action on to
 * the next stage unchanged.
 */
package com.solvidor.clientcore.core.middlewares

import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.logging.d
import com.solvidor.clientcore.core.logging.v
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Store

/**
 * Catches [CallbackAction]s and invokes them.
 */
fun CallbackMiddleware(store: Store, logger: TopicLoggerAdapter) = { next: (Action<*>) -> Action<*> ->
    { a: Action<*> ->
        logger.v(a) { "" }
        /* Call the callback if it exists */
        if (a.body is CallbackAction) {
            logger.d(a) { "Invoking Callback with value:" + a.body.value }

            a.body.fn(a.body.value)
        }
        // Reached only if fn returns normally; an exception from the callback keeps the action
        // from the rest of the pipeline.
        next(a)
    }
}
