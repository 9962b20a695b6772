/*
 * Sends each dispatched action through the middleware chain into every registered reducer, then
 * runs the callbacks of reducers whose state changed. Reducers are keyed by their concrete class.
 * setReducers must run before getState or subscribe, since both cast the looked-up reducer, and a
 * missing key fails that cast.
 */
package com.solvidor.clientcore.redux

import kotlin.reflect.KClass
import kotlin.reflect.cast

class Store {
    private var reducers: Map<KClass<*>, Reducer<*>> = mutableMapOf()
    private var middleware: ((Action<*>) -> Action<*>) -> ((Action<*>) -> Action<*>) = {
        { action -> action }
    }

    fun dispatch(action: Action<*>) {
        val dispatcher = { a: Action<*> ->
            val subscribersToNotify = mutableListOf<StoredSubscription>()
            reducers.values.forEach { reducer ->
                if (reducer.processAction(a)) {
                    // Callbacks wait until every reducer has run, so each one sees all the new
                    // states.
                    subscribersToNotify.addAll(reducer.subscribers)
                }
            }
            subscribersToNotify.forEach { subscriber ->
                subscriber.callback()
            }
            a
        }
        middleware(dispatcher)(action)
    }

    fun <A, B : Reducer<A>> getState(key: KClass<B>): A = key.cast(reducers[key]).state

    fun setMiddleware(fn: (Store) -> (((Action<*>) -> Action<*>) -> (Action<*>) -> Action<*>)) {
        middleware = fn(this)
    }

    internal fun setReducers(reducers: List<Reducer<*>>) {
        this.reducers = reducers.associateBy { it::class }
    }
    fun <A, B: Reducer<A>> subscribe(key: KClass<B>, listener: () -> StoredSubscription)
    : () -> Unit { //The unsubscribe function
        val reducer = key.cast(reducers[key])
        val sub = listener()
        reducer.subscribers.add(sub)
        // The returned function removes this exact subscription object.
        return { reducer.subscribers.remove(sub) }
    }
}
