// Stand-in for kotlinx.coroutines' Job(parent) factory under a renamed name (tasks.ParentJobElement).
package tasks

fun ParentJobElement(parent: Task?): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job(parent)
