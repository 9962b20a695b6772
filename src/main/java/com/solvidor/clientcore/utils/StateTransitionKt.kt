/*
 * Steps a StateTransition between states; toFailed and toResolved carry over the request id set by
 * toPending.
 */
package com.solvidor.clientcore.utils

internal fun <T> StateTransition<T>.toFailed(err: Exception): StateTransition<T> {
    // Only Pending fails: its future becomes the error's first element and its value stays, while
    // other states return unchanged.
    return when (this) {
        is StateTransition.Pending<T> -> {
            StateTransition.Failed(
                Pair(this.future, err),
                this.value,
                this.requestId
            )
        }

        is StateTransition.Resolved<T> -> this

        is StateTransition.Failed<T> -> this
    }
}

internal fun <T> StateTransition<T>.toPending(future: T, requestId: String): StateTransition.Pending<T> {
    return StateTransition.Pending(this.value, future, requestId)
}

internal fun <T> StateTransition<T>.toResolved(value: T): StateTransition<T> {
    return StateTransition.Resolved(value, this.requestId)
}
