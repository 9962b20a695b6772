package com.solvidor.android_core

/**
 * Dispatches a callback to each listener in a list.
 */
interface CallbackHandler {
    fun <T> execute(listeners: List<T>, fn: (listener: T) -> Unit)
}

@InternalSolvidorAPI
fun <T> addListener(listeners: MutableList<T>, l: T): () -> Unit {
    listeners.add(l)
    // If the same listener was added twice, this removes only one of the entries.
    return { listeners.remove(l) }
}
