package app.browser

import kotlinx.coroutines.CoroutineScope

/**
 * A block invoked with the active [CoroutineScope].
 */
typealias CoroutineBlock = suspend (CoroutineScope) -> Unit

/**
 * Adapts [block] to take the scope, returning the block's result.
 */
fun <T> scopedBlock(block: suspend () -> T): suspend (CoroutineScope) -> T = { block() }

/**
 * Adapts [block] to a [CoroutineBlock], dropping the block's result.
 */
fun unitBlock(block: suspend () -> Any?): CoroutineBlock = { block() }
