// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under a renamed name (tasks.createScope).
package tasks

import kotlin.coroutines.CoroutineContext

fun createScope(context: CoroutineContext): TaskScope = kotlinx.coroutines.CoroutineScope(context)
