// Stand-in for kotlinx.coroutines' CoroutineScope under a renamed name (tasks.TaskScope).
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
