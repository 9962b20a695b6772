// Stand-in for kotlinx.coroutines' Job context key under a renamed name (tasks.TaskKey).
package tasks

import kotlin.coroutines.CoroutineContext

val TaskKey: CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
