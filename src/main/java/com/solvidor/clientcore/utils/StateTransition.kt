/*
 * Models a value moving between states: Pending carries the current value and a target future
 * under a request id, while Failed pairs the attempted target with its exception.
 */
package com.solvidor.clientcore.utils

sealed class StateTransition<out T> {
    abstract val requestId: String?
    abstract val value: T

    data class Failed<T>(
        val error: Pair<T, Exception>,
        override val value: T,
        override val requestId: String? = null
    ) : StateTransition<T>()

    data class Pending<T>(
        override val value: T,
        val future: T,
        override val requestId: String
    ) : StateTransition<T>()

    data class Resolved<T>(
        override val value: T,
        override val requestId: String? = null
    ) : StateTransition<T>()
}
