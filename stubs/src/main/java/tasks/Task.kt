// Stand-in for kotlinx.coroutines' Job under a renamed name (tasks.Task).
package tasks

typealias Task = kotlinx.coroutines.Job
