/*
 * Turns an action into a new state and stores it. It also reports whether the state changed, so
 * the store knows to notify this reducer's subscribers. Subclasses supply reduce, copyState and
 * the state property.
 */
package com.solvidor.clientcore.redux

import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.logging.d
import com.solvidor.clientcore.core.logging.v

abstract class Reducer<State>(
    val logger: TopicLoggerAdapter?,
    val subscribers: MutableList<StoredSubscription> = mutableListOf()
) {
    abstract fun reduce(action: Action<*>, state: State): State
    abstract fun copyState(): State
    abstract var state: State
    init {
        logger?.v{ "Reducer created" }
    }

    internal fun processAction(action: Action<*>): Boolean {
        logger?.v(action) { javaClass.kotlin.simpleName ?: "reducer" }
        // Actions equal to unitAction are skipped and never count as a change.
        if (action == unitAction) {
            return false
        }
        val oldState = copyState()
        val newState = reduce(action, oldState)
        // A change needs a non-null result that is neither the same object as the copy nor equal
        // to it.
        val hasChanged = newState?.let { state ->
            oldState !== state && oldState != state
        } ?: false
        state = newState ?: state
        if (hasChanged) {
            logger?.d(action) { "NEW STATE $state - subscribers: ${subscribers.size}" }
        }
        return hasChanged
    }
}
