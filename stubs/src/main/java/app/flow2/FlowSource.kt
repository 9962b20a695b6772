// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.flow2

import kotlinx.coroutines.flow.Flow

/** The flow that [block] gives for this owner. */
fun Any?.x(block: () -> Flow<*>): Flow<*> = block()
